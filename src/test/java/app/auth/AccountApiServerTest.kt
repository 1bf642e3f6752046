/*
 * Registers and looks up patients through AccountApiImpl, wired to the HTTP client, dispatcher and
 * analytics of PatientServerFixture. AuthApi is a proxy: saveLastUser answers Unit, login succeeds
 * and records itself, and every other method answers null. The first test checks accountExists
 * before and after createAccount2, and inspects what the server stored. The second finds an
 * existing registration by email and phone.
 */
package app.auth

import app.json.JsonSerializer
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.AuthApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Server

/** Patient registration through AccountApiImpl and RegistrationApi against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountApiServerTest {
    private val fixture = PatientServerFixture()
    private val json = JsonSerializer()
    private val savedUsers = mutableListOf<User>()
    private val logins = mutableListOf<String>()
    /**
     * The fake looks only at the method name. Appending to logins lets the test prove that account
     * creation signed in exactly once.
     */
    private val authApi = PatientServerFixture.fake<AuthApi> { name ->
        when (name) {
            "saveLastUser" -> Unit
            "login" -> ApiReply.OnSuccessNext(Unit).also { logins += "login" }
            else -> null
        }
    }
    /**
     * Both APIs share the fixture's client, so their requests go to the server that the fixture
     * started while building its config.
     */
    private val patientApi = PatientApiImpl(fixture.http, fixture.dispatcher, json,
        PatientAddressApiImpl(fixture.http, fixture.dispatcher, fixture.analytics), fixture.analytics)
    private val api = AccountApiImpl(fixture.http, fixture.analytics, fixture.dispatcher,
        AppPreferences(fixture.application, json), json, patientApi, authApi)

    @After
    fun stopServer() = Server.stop()

    @Test
    fun aNewPatientRegistersWithTheProviderAndSignsIn() = runBlocking {
        assertEquals(false, (api.accountExists("ecp-2001", "sam.lee@example.com") as ApiReply.OnSuccessNext).value)

        val reply = api.createAccount2("ecp-2001", "Sam", "Lee", "sam.lee@example.com", "5035550142", "Secr3t!")
        assertTrue(reply.toString(), reply is ApiReply.Success)
        assertEquals(listOf("login"), logins)

        // Server.store is read directly to confirm what the server kept: an ACTIVE status, the
        // password as given, and the provider id.
        val stored = Server.store.patient("sam.lee@example.com")
        assertEquals("ACTIVE", stored.activationStatus)
        assertEquals("Secr3t!", stored.password)
        assertEquals("ecp-2001", stored.ecpId)
        assertEquals(true, (api.accountExists("ecp-2001", "sam.lee@example.com") as ApiReply.OnSuccessNext).value)
    }

    @Test
    fun aRegistrationIsFoundByEmailAndPhone() {
        // The phone is given in the formatted form "(503) 555-0199" and is still found. A
        // different number with the same email gives an Error, not a null value.
        val user = (api.getUserRegistration("jane.doe@example.com", "(503) 555-0199") as ApiReply.OnSuccessNext).value
        assertEquals("pat-1001", user.tallatroId)
        assertEquals("ecp-2001", user.tallatroEcpId)
        assertEquals(true, user.isActive)
        assertTrue(api.getUserRegistration("jane.doe@example.com", "5035550000") is ApiReply.Error)
    }
}
