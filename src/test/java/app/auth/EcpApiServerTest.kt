/*
 * Exercises EcpApiImpl against the local Server through PatientServerFixture. It covers practice
 * search by phone, reading a provider's profile and security questions, and sending a vision
 * screening, which the server records. An unknown provider id must answer Error.
 */
package app.auth

import app.json.JsonSerializer
import com.google.gson.Gson
import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.patient.VisionScreenData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Server

/** Finding the eye-care provider and reading its profile through EcpApiImpl against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EcpApiServerTest {
    private val fixture = PatientServerFixture()
    private val json = JsonSerializer()
    /**
     * A plain Gson is used here, while the preferences take the fixture's application and a
     * JsonSerializer.
     */
    private val api = EcpApiImpl(Gson(), AppPreferences(fixture.application, json), fixture.http, fixture.application,
        fixture.configApi, fixture.dispatcher, fixture.analytics)

    @After
    fun stopServer() = Server.stop()

    @Test
    fun lookupProfileQuestionsAndScreening() = runBlocking {
        // The formatted phone finds exactly one practice, ecp-2001.
        val found = (api.searchEcpPractices("(503) 555-0100") as ApiReply.OnSuccessNext).value
        assertEquals(listOf("ecp-2001"), found.map { it.ecpId })
        // Fewer than six digits: no lookup yet.
        assertTrue(api.searchEcpPractices("503 55") is ApiReply.Idle)

        val ecp = (api.getEcp("ecp-2001") as ApiReply.OnSuccessNext).value
        assertEquals("Clearview Eye Care", ecp.businessName)
        assertEquals("OR", ecp.address.state)
        assertEquals("Suite 4", ecp.address.line2)
        assertTrue(ecp.featureVisionTestEnabled)

        assertEquals(listOf("In what city were you born?", "What was the name of your first pet?"),
            (api.getEcpSecurityQuestions("ecp-2001") as ApiReply.OnSuccessNext).value)

        // single() fails unless the server holds exactly one screening, so this also checks that
        // the send was not repeated.
        val screening = VisionScreenData.toVisionScreenData("ecp-2001", "pat-1001", "green", "u-1", VisionTestStats())
        assertTrue(api.sendPatentVisionScreening("ecp-2001", "pat-1001", screening).isSuccess())
        assertEquals("pat-1001", Server.store.screenings.single().get("patientId").asString)
    }

    @Test
    fun anUnknownProviderGivesAnError() {
        // getEcp is called outside a coroutine here, as it is in the first test.
        assertTrue(api.getEcp("ecp-none") is ApiReply.Error)
    }
}
