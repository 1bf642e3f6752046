/*
 * Checks that PatientApiImpl returns a patient's details and security questions, answers
 * questionnaire eligibility per appointment, and saves a phone update that can then be read back
 * from Server.store. The fixture's HTTP client, dispatcher and analytics are shared by the patient
 * API and the address API it wraps. Server.stop runs after each test.
 */
package app.auth

import app.json.JsonSerializer
import com.velrevex.tallatro.model.api.ApiReply
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Server

/** The patient's own record through PatientApiImpl against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PatientApiServerTest {
    private val fixture = PatientServerFixture()
    private val api = PatientApiImpl(fixture.http, fixture.dispatcher, JsonSerializer(),
        PatientAddressApiImpl(fixture.http, fixture.dispatcher, fixture.analytics), fixture.analytics)

    @After
    fun stopServer() = Server.stop()

    @Test
    fun detailsQuestionsPhoneAndQuestionnaire() {
        // The cast to OnSuccessNext throws ClassCastException on an Error reply, so a failed call
        // ends the test before any assertion runs.
        val patient = (api.getDetails("00u1seedpatient") as ApiReply.OnSuccessNext).value
        assertEquals("pat-1001", patient.tallatroId)
        assertEquals("Jane", patient.firstName)
        assertEquals("00u1seedpatient", patient.userIDToken)

        assertEquals(listOf("What was the name of your first pet?"),
            (api.getPatientSecurityQuestions("00u1seedpatient") as ApiReply.OnSuccessNext).value)

        assertTrue(api.isQuestionnaireEligible("pat-1001", "apt-3001"))
        assertFalse(api.isQuestionnaireEligible("pat-1001", "apt-9"))

        // The formatted number with country code and punctuation is expected back as ten bare
        // digits, and the two flags are expected as OPT_IN and OPT_OUT in that order.
        assertTrue(api.updatePhoneNumber("00u1seedpatient", "+1 (503) 555-0123", true, false).isSuccess())
        val stored = Server.store.patient("pat-1001")
        assertEquals("5035550123", stored.phone)
        assertEquals("OPT_IN", stored.informational)
        assertEquals("OPT_OUT", stored.promotional)
    }

    @Test
    fun anUnknownPatientGivesAnError() {
        // An unknown id must come back as an Error reply rather than throw.
        assertTrue(api.getDetails("00u-nobody") is ApiReply.Error)
    }
}
