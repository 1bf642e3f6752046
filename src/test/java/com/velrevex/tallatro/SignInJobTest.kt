package com.velrevex.tallatro

import android.hardware.biometrics.BiometricManager
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.UiNode
import app.auth.AppPreferences
import app.auth.AuthRepository
import app.auth2.AccountEvent
import app.biometric.BiometricState
import app.cart.BaseActivity
import app.cart.biometricState
import app.cart.login
import app.cart.retryKey
import app.tallatro.nav.AppEndpoint
import app.tallatro.nav.AppNavigator
import androidx.navigation.NavController
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.ui.activity.TallatroMainActivity
import com.velrevex.tallatro.ui.navigate
import com.velrevex.tallatro.ui.settleReplies
import com.velrevex.tallatro.ui.signInOnScreens
import com.velrevex.tallatro.ui.signInSeedPatient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import server.Server
import start.BiometricPromptShadow
import start.Walk

/**
 * A signed-out patient asks for a one-time code by email, enters it and is signed in, greeted by name on the
 * dashboard; the password form shows the biometrics row, whose fingerprint button turns biometric sign-in on once the
 * prompt accepts the finger; after three wrong passwords the sign-in offers the
 * forgot-password page; the password form's link signs out a patient who keeps biometric sign-in. A code entered for an
 * account not active yet (the seed's Alex) opens that account's activation page, which shows the password's rules and
 * the repeat's match as they are typed, and where Activate with a password signs her in. With OTP off the start opens account verification, whose CONTINUE finds her account and opens account creation,
 * where the password twice creates it (through the security questions when they are on); an unknown e-mail is not found.
 */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {
    /** Steps [step], then waits (the server's reply comes on a background thread) until [until] holds. */
    private fun Walk.stepUntil(step: String, until: (String) -> Boolean): String {
        var screen = step(step) ?: error("nothing to $step:\n${screen()}")
        repeat(40) {
            if (until(screen)) return screen
            Thread.sleep(250)
            screen = step("wait")!!
        }
        return screen
    }

    /** Types the code that the server e-mailed (the step value `@code`) into the code field. */
    private fun Walk.typeSentCode() {
        // The app stores the code request's session, which the verification reads, in the background once the server has
        // answered; a person reading the e-mail gives it that time.
        val prefs = ((RuntimeEnvironment.getApplication() as TallatroApplication).sessionStore.authApi as AuthRepository).secureStorage
        runBlocking { withTimeout(20_000) { while (prefs.getValue(AppPreferences.otpSessionKey) == null) delay(20) } }
        step("type:Login code email field=@code")
    }

    /** The sign-in screen opens on the sign-in choices; the code request is the choice by e-mail. */
    private fun Walk.codeRequest(): String {
        stepUntil("wait") { it.contains("Login option email button") }
        return stepUntil("click:Login option email button") { it.contains("Login email hint") }
    }

    /** Asks for a code for [email] from the sign-in choices and types the code that the server e-mailed. */
    private fun Walk.codeEntered(email: String) {
        codeRequest()
        step("type:Login email hint=$email")
        stepUntil("click:Login code send code") { it.contains("Login button label") }
        typeSentCode()
    }

    /** From the sign-in choices that the sign-in screen opens on to the password form, on a device with biometrics. */
    private fun Walk.passwordForm(): String {
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        stepUntil("wait") { it.contains("Login option pwd button") }
        return stepUntil("click:Login option pwd button") { it.contains("Login pwd sign in") }
    }

    /** Adds each route that the activity's nav host opens to [routes], until the returned job is cancelled. */
    private fun BaseActivity.watchRoutes(routes: MutableList<String?>): Job {
        @Suppress("UNCHECKED_CAST")
        val hosts = AppNavigator::class.java.getDeclaredField("navHostsByTag").apply { isAccessible = true }.get(moNavi) as Map<String, NavController>
        return GlobalScope.launch(Dispatchers.Unconfined) { hosts.values.single().currentBackStackEntryFlow.collect { routes += it.destination.route } }
    }

    @Test
    fun threeWrongPasswordsOfferTheForgotPasswordPageAndTheFormsLinkSignsOut() {
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        val walk = Walk()
        walk.open("TallatroMainActivity")
        walk.navigate(AppEndpoint.Login)
        val form = walk.passwordForm()
        assertTrue(form, form.contains(RuntimeEnvironment.getApplication().getString(R.string.login_biometrics_enabled)))
        // The biometrics row's button asks for the biometric prompt, which the host doesn't show: the state stays.
        fun fingerprint(node: UiNode): UiNode? =
            if (node.kind == "IconButton" && node.children.any { it.value == "ic_fingerprint" }) node else node.children.firstNotNullOfOrNull { fingerprint(it) }
        fingerprint(ComposeHost.current!!.tree)!!.onClick!!.invoke()
        settleReplies()
        assertEquals(BiometricState.ENROLLED, (walk.activity() as TallatroMainActivity).viewModel.login.biometricState.value)
        walk.step("type:Login email hint=jane.doe@example.com")
        walk.step("type:Login password hint=Wrong-pass1")
        val attempts = (walk.activity() as TallatroMainActivity).viewModel.login.retryKey
        for (attempt in 1..3) walk.stepUntil("click:Login pwd sign in") { attempts.value == attempt }
        val dialog = walk.step("wait")!!
        assertTrue(dialog, dialog.contains(RuntimeEnvironment.getApplication().getString(R.string.forgot_password_dialog)))
        assertTrue(dialog, ComposeHost.current!!.click("Forgot password"))
        settleReplies()
        val page = shadowOf(walk.activity()).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, page?.action)
        assertTrue("${page?.data}", page?.data.toString().endsWith("patient-forgot-password"))

        // The password form's link (the login route's first callback, the main menu's logout) signs out a patient who
        // keeps biometric sign-in: the session store's logout job clears the local session and sign-in shows, while the
        // stored user and password stay for the biometric sign-in.
        val authApi = app.sessionStore.authApi as AuthRepository
        authApi.setBiometric("jane.doe@example.com")
        runBlocking { withTimeout(10_000) { while (!authApi.hasBiometric("jane.doe@example.com")) delay(20) } }
        // The sign-in ends while the app is paused, so no screen takes its account events (the last, LoginRequest,
        // comes after the patient's details and password are stored) and the form stays.
        walk.top().pause()
        val events = mutableListOf<AccountEvent>()
        val taken = GlobalScope.launch(Dispatchers.Unconfined) { (walk.activity() as BaseActivity).moAuth.events.collect { events += it.first } }
        signInSeedPatient(app)
        val until = System.currentTimeMillis() + 20_000
        while (AccountEvent.LoginRequest !in events && System.currentTimeMillis() < until) Thread.sleep(50)
        taken.cancel()
        walk.top().resume()
        fun remembered() = runBlocking { authApi.getLastUser()?.biometricsSet == true && authApi.secureStorage.getValue(AppPreferences.KEY_PASSWORD) != null }
        assertTrue(remembered())
        val session = authApi.oktaAuthClient!!.sessionClient
        assertTrue(session.isAuthenticated)
        val routes = mutableListOf<String?>()
        val watch = (walk.activity() as BaseActivity).watchRoutes(routes)
        routes.clear()
        // The logout job runs off the main thread. The tokens' reset is read from their flow, since background token work
        // that ends after it may set them again.
        val replies = java.util.Collections.synchronizedList(mutableListOf<ApiReply<*>>())
        val tokensWatch = GlobalScope.launch(Dispatchers.Unconfined) { authApi.tallatroTokensFlow.collect { replies += it } }
        replies.clear()
        assertTrue(ComposeHost.current!!.click("Login pwd forgot password"))
        val loggedOut = System.currentTimeMillis() + 20_000
        while ((session.isAuthenticated || replies.none { it is ApiReply.Loading }) && System.currentTimeMillis() < loggedOut) Thread.sleep(20)
        tokensWatch.cancel()
        assertTrue("$replies", replies.any { it is ApiReply.Loading })
        assertEquals(false, session.isAuthenticated)
        assertTrue(remembered())
        walk.stepUntil("wait") { "login" in routes }
        // Sign-in stays and no user is current: the kept password signs in again only through the biometric prompt.
        repeat(3) { walk.step("wait") }
        watch.cancel()
        assertTrue("$routes", "login" in routes && "dashboard" !in routes)
        assertEquals(null, app.sessionStore.currentUser)
        runBlocking { authApi.removeBiometric() }
    }

    /**
     * The account page's settings menu (the first commit's ProfileScreen) signs the patient out with its log out entry (the
     * session store's logout job, then sign-in): sign-in shows and stays, nobody is signed in and nobody is greeted, nor by
     * the home dashboard that the bottom bar opens from sign-in.
     */
    @Test
    fun theAccountMenusLogOutSignsThePatientOut() {
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        val walk = Walk()
        walk.signInOnScreens()
        walk.step("click:BottomBarMyAccount")
        walk.stepUntil("click:Side menu logout") { it.contains("NavHost = login") }
        repeat(3) { walk.step("wait") }
        val signIn = walk.step("wait")!!
        assertTrue(signIn, signIn.contains("NavHost = login") && signIn.contains("Login option pwd button") && !signIn.contains("Jane"))
        assertEquals(null, app.sessionStore.currentUser)
        val home = walk.step("click:BottomBarHome")!!
        assertTrue(home, home.contains("NavHost = dashboard2") && !home.contains("Jane"))
    }

    /**
     * The password form's fingerprint button asks for the biometric prompt (the first commit's FetchReturnSuspend); once
     * the finger is accepted, biometric sign-in is on for the last user and the row shows it set (ReplyObserver2).
     */
    @Test
    fun theFingerprintButtonTurnsBiometricSignInOnOnceThePromptAcceptsTheFinger() {
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        val authApi = app.sessionStore.authApi as AuthRepository
        val walk = Walk()
        walk.open("TallatroMainActivity")
        walk.navigate(AppEndpoint.Login)
        walk.passwordForm()
        runBlocking { authApi.saveLastUser(com.velrevex.tallatro.model.User("jane.doe@example.com", "")) }
        fun fingerprint(node: UiNode): UiNode? =
            if (node.kind == "IconButton" && node.children.any { it.value == "ic_fingerprint" }) node else node.children.firstNotNullOfOrNull { fingerprint(it) }
        BiometricPromptShadow.acceptsFinger = true
        try {
            fingerprint(ComposeHost.current!!.tree)!!.onClick!!.invoke()
            val until = System.currentTimeMillis() + 10_000
            while (!runBlocking { authApi.hasBiometric("jane.doe@example.com") } && System.currentTimeMillis() < until) settleReplies()
        } finally { BiometricPromptShadow.acceptsFinger = false }
        assertTrue(runBlocking { authApi.hasBiometric("jane.doe@example.com") })
        assertEquals(BiometricState.EnrolledAndSet, (walk.activity() as TallatroMainActivity).viewModel.login.biometricState.value)
        runBlocking { authApi.removeBiometric(); authApi.secureStorage.removeValue(AppPreferences.KEY_LAST_USER) }
    }

    @Test
    fun signsInWithAnEmailedCode() {
        val walk = Walk()
        walk.open("SplashActivity")
        walk.codeEntered("jane.doe@example.com")
        walk.stepUntil("click:Login button label") { it.contains("NavHost = dashboard") }
        // The dashboard greets the signed-in patient by name.
        val screen = walk.stepUntil("wait") { it.contains(" Jane") }
        assertTrue(screen, screen.contains("NavHost = dashboard") && screen.contains(" Jane"))
        assertEquals("pat-1001", (walk.activity() as BaseActivity).moAuth.user?.tallatroId)

        // The activation page's sign-in link opens sign-in.
        walk.navigate(AppEndpoint.AccountSignup2)
        val login = walk.stepUntil("click:" + RuntimeEnvironment.getApplication().getString(R.string.acc_s_sign_in)) { it.contains("NavHost = login") }
        assertTrue(login, login.contains("NavHost = login"))
    }

    @Test
    fun theSignInChoicesOfferTheCodeRequest() {
        val walk = Walk()
        walk.open("TallatroMainActivity")
        walk.navigate(AppEndpoint.Login)
        val screen = walk.codeRequest()
        assertTrue(screen, screen.contains("Login email hint") && !screen.contains("Login option pwd button"))
        // The code request's back arrow (an icon button, named by its icon) returns to the sign-in choices.
        walk.step("click:AutoMirrored.Filled.ArrowBack")
        val choices = walk.stepUntil("wait") { it.contains("Login option email button") }
        assertTrue(choices, choices.contains("Login option pwd button") && !choices.contains("Login email hint"))
    }

    /** Puts the seed's patient not active yet back as the seed has her, for the tests that run after one that activates her. */
    private fun pendingPatientAsSeeded() = Server.store.patients.first { it.id == "pat-1002" }.apply {
        password = null; activationStatus = "PENDING"; activationToken = "act-1002"; question = null; answer = null
    }

    @Test
    fun aCodeForAnAccountNotActiveYetOpensItsActivationWhichChecksThePasswordAndActivateSignsHerIn() {
        val walk = Walk()
        walk.open("SplashActivity")
        // The server answers the code of an account not active yet (the seed's Alex) with a one-time token
        // (AccountSignUp2): the account's activation page opens, where the patient sets a password and activates.
        walk.codeEntered("alex.kim@example.com")
        val activation = walk.stepUntil("click:Login button label") { it.contains("NavHost = account-signup2") }
        assertTrue(activation, activation.contains("NavHost = account-signup2"))
        // The page checks the password as it is typed (the first commit's PasswordFieldHandler): its four rules until it
        // passes them, then whether the repeat matches it. Each rule listed: its text, and whether it is met (a tick).
        val app = RuntimeEnvironment.getApplication()
        fun rules(screen: String) = Regex("Icon = ic_(tick|cross)\\s+Text \"([^\"]+)\"").findAll(screen).map { it.groupValues[2] to (it.groupValues[1] == "tick") }.toList()
        fun rule(id: Int, met: Boolean) = app.getString(id) to met
        walk.step("type:Acc s pwd label=abc")
        val abc = walk.step("type:Acc s pwd2 label=abc")!!
        assertEquals(abc, listOf(rule(R.string.acc_s_pwd_error_char_min, false), rule(R.string.acc_s_pwd_error_one_lower, true),
            rule(R.string.acc_s_pwd_error_one_upper, false), rule(R.string.acc_s_pwd_error_one_number, false)), rules(abc))
        walk.step("type:Acc s pwd label=Secr3t!pass")
        val differs = walk.step("type:Acc s pwd2 label=Secr3t!pazz")!!
        assertEquals(differs, listOf(rule(R.string.acc_s_pwd_matches, false)), rules(differs))
        val matches = walk.step("type:Acc s pwd2 label=Secr3t!pass")!!
        assertEquals(matches, listOf(rule(R.string.acc_s_pwd_matches, true)), rules(matches))
        try {
            val dashboard = walk.stepUntil("click:Psu6 button activate") { it.contains("NavHost = dashboard") && it.contains(" Alex") }
            assertTrue(dashboard, dashboard.contains("NavHost = dashboard") && dashboard.contains(" Alex"))
            val alex = Server.store.patients.first { it.id == "pat-1002" }
            assertEquals("Secr3t!pass" to "ACTIVE", alex.password to alex.activationStatus)
        } finally { pendingPatientAsSeeded() }
    }

    /** On account verification (the start with OTP off), the seed's Alex's e-mail and phone, then account creation's password twice. */
    private fun Walk.accountCreationForAlex() {
        for (step in listOf("type:Acc v title 1=alex.kim@example.com", "type:Acc v sub title=5035550166")) step(step)
        // CONTINUE's account check finds her account not active yet and activates it with its token: account creation opens.
        val creation = stepUntil("click:CONTINUE") { it.contains("NavHost = account-signup\n") }
        assertTrue(creation, creation.contains("NavHost = account-signup\n"))
        for (step in listOf("type:Acc s title=Secr3t!pass", "type:Acc s pwd matches=Secr3t!pass")) step(step)
    }

    /** Opens the app from the start with these features off, as the start command's `-Dtallatro.features.off` does. */
    private fun Walk.startWithout(vararg off: Feature): String {
        off.forEach { (RuntimeEnvironment.getApplication() as TallatroApplication).tallatroConfigApi.features.getValue(it).enabled = false }
        open("SplashActivity")
        return stepUntil("wait") { it.contains("NavHost = account-verification") }
    }

    @Test
    fun verificationOpensAccountCreationForAnAccountNotActiveYetWhoseNextCreatesIt() {
        val walk = Walk()
        walk.startWithout(Feature.OTP)
        // An e-mail that no account holds: the account check shows the not-found line and the guest entry.
        for (step in listOf("type:Acc v title 1=nobody@example.com", "type:Acc v sub title=5035550123")) walk.step(step)
        val notFound = walk.stepUntil("click:CONTINUE") { it.contains("Acc v user not found") }
        assertTrue(notFound, notFound.contains("Acc v user not found") && notFound.contains("CONTINUE AS GUEST"))
        val alex = Server.store.patients.first { it.id == "pat-1002" }
        try {
            walk.accountCreationForAlex()
            val created = walk.stepUntil("click:NEXT") { alex.password != null && it.contains("Acc s create success title") }
            assertTrue(created, created.contains("Acc s create success title"))
            assertEquals("Secr3t!pass", alex.password)
        } finally { pendingPatientAsSeeded() }
    }

    @Test
    fun withSecurityQuestionsAccountCreationsNextOpensThemAndCreateAccountCreatesIt() {
        val walk = Walk()
        walk.startWithout(Feature.OTP, Feature.NoSecurityQuestions)
        val alex = Server.store.patients.first { it.id == "pat-1002" }
        try {
            walk.accountCreationForAlex()
            val questions = walk.stepUntil("click:NEXT") { it.contains("NavHost = account-sec-questions") }
            assertTrue(questions, questions.contains("CREATE ACCOUNT"))
            walk.step("type:Acc s title=Rex the dog")
            val created = walk.stepUntil("click:CREATE ACCOUNT") { alex.password != null && it.contains("Acc s create success title") }
            assertTrue(created, created.contains("Acc s create success title"))
            assertEquals("Secr3t!pass", alex.password)
        } finally { pendingPatientAsSeeded() }
    }

    @Test
    fun entersAsGuest() {
        val walk = Walk()
        walk.open("SplashActivity")
        walk.stepUntil("wait") { it.contains("Login options title") }
        val activity = walk.activity() as BaseActivity
        // The sign-in screen's guest entry (the login route's last callback) stores a blank user, whose account event
        // (GuestRequest) opens the guest's dashboard; it stays there, and its entries open their pages.
        walk.stepUntil("click:Powered by") { it.contains("Dash welcome guest") }
        val dashboard = walk.step("wait")!!
        assertTrue(dashboard, dashboard.contains("NavHost = dashboard") && dashboard.contains("Dash welcome guest"))
        assertEquals(true, activity.moAuth.user?.isGuest)
        assertEquals("", runBlocking { activity.moAuth.authApi.getLastUser()?.email })
        val dryEye = walk.step("click:Dash guest learn dry eye button")!!
        assertTrue(dryEye, dryEye.contains("NavHost = eye-dryness"))
        walk.step("back")
        val help = walk.step("click:Dash help button")!!
        assertTrue(help, help.contains("NavHost = help-guest"))
        walk.step("back")
        val rx = walk.step("click:Dash guest my rxs button")!!
        assertTrue(rx, rx.contains("NavHost = patient-rx-view") && rx.contains("Prx my prescriptions"))
    }
}
