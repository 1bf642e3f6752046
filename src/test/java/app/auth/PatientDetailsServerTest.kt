package app.auth

import app.json.JsonSerializer
import com.velrevex.tallatro.model.api.ApiReply
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Server

/** The patient's details through PatientApiImpl against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PatientDetailsServerTest {
    private val fixture = PatientServerFixture()
    private val patientApi = PatientApiImpl(fixture.http, fixture.dispatcher, JsonSerializer(),
        PatientAddressApiImpl(fixture.http, fixture.dispatcher, fixture.analytics), fixture.analytics)

    @After
    fun stopServer() = Server.stop()

    @Test
    fun theRecordsAddressGoesToTheStoreWhenNoneIsOnFileThere() {
        val seed = Server.store.addresses["pat-1001"]!!
        // The store's address for the patient lacks its postal code, so none is on file; the record's address has no name.
        Server.store.addresses["pat-1001"] = seed - "name" + ("postalCode" to "")
        try {
            val patient = (patientApi.getDetails("00u1seedpatient") as ApiReply.OnSuccessNext).value
            assertEquals("pat-1001", patient.tallatroId)
            assertEquals("00u1seedpatient", patient.userIDToken)
            // The record's address is saved to the store in the background, under the patient's name.
            for (i in 0 until 50) {
                if (Server.store.addresses["pat-1001"]!!["name"] != null) break
                Thread.sleep(100)
            }
            assertEquals("Jane Doe", Server.store.addresses["pat-1001"]!!["name"])
        } finally {
            Server.store.addresses["pat-1001"] = seed
        }
    }
}
