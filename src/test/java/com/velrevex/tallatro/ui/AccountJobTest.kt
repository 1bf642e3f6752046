package com.velrevex.tallatro.ui

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.UiNode
import app.auth.AppApiImpl
import app.auth.AppPreferences
import app.auth2.RouteArgKeys
import app.cart.BaseActivity
import app.tallatro.nav.AppEndpoint
import app.tallatro.nav.AppNavigator
import com.velrevex.tallatro.R
import com.velrevex.tallatro.TallatroApplication
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Walk

/** Signs the seed patient in with the app's own password sign-in, letting the main looper run meanwhile. */
internal fun signInSeedPatient(app: TallatroApplication) {
    val login = GlobalScope.async(Dispatchers.IO) { app.sessionStore.authApi.login("jane.doe@example.com", "Passw0rd!") }
    val until = System.currentTimeMillis() + 30_000
    while (!login.isCompleted && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    assertTrue("signed in", app.sessionStore.authApi.tallatroTokens.isSuccess())
}

/**
 * Opens the splash and, once the start's work queued on the main looper has run, signs the seed patient in as the
 * app's password sign-in does while the sign-in screen shows.
 */
internal fun Walk.openSplashAndSignIn(app: TallatroApplication) {
    open("SplashActivity")
    step("wait")
    runBlocking { withTimeout(20_000) { app.sessionStore.login("jane.doe@example.com", "Passw0rd!") } }
}

/** Opens the splash and signs the seed patient in on the sign-in screen's password form, as a person does; returns the dashboard. */
internal fun Walk.signInOnScreens(): String {
    open("SplashActivity")
    waitFor("Login option pwd button")
    for (s in listOf("click:Login option pwd button", "type:Login email hint=jane.doe@example.com", "type:Login password hint=Passw0rd!", "click:Login pwd sign in")) step(s)
    return waitFor("NavHost = dashboard")
}

/** Navigates as the app's menus do, from the activity on top. */
internal fun Walk.navigate(endpoint: AppEndpoint): String {
    settleReplies()
    val activity = activity() as BaseActivity
    AppNavigator.navigateTo(activity.moNavi, activity, endpoint)
    settleReplies()
    return screen()
}

/** Lets replies that background work posts to the main thread arrive. */
internal fun settleReplies() = repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

/** The first node of this kind in the tree. */
internal fun UiNode.first(kind: String): UiNode? = if (this.kind == kind) this else children.firstNotNullOfOrNull { it.first(kind) }

/** Security questions, receipts and notification settings, signed in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobTest {
    @Test
    fun signedInPatientReachesSecurityQuestionsAndReceipts() {
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        val walk = signedInWalk(app)

        // In account creation the user has its activation ID token, and the password step loads the questions.
        settleReplies()
        (walk.activity() as BaseActivity).moAuth.currentUser!!.activationIDToken = "00u1seedpatient"
        walk.navigate(AppEndpoint.AccountSignup2)
        val questions = walk.navigate(AppEndpoint.AccountSecQuestions)
        assertTrue(questions, questions.contains("NavHost = account-sec-questions") && questions.contains(app.getString(R.string.acc_s_title)))
        // The question field opens its menu: the patient's eye-care provider's questions, to choose from.
        ComposeHost.current!!.tree.first("TextField")!!.onClick!!.invoke()
        ComposeHost.current!!.compose()
        assertEquals(listOf("In what city were you born?", "What was the name of your first pet?"),
            ComposeHost.current!!.tree.first("DropdownMenu")!!.children.map { it.label })
        // The answer field takes the typed answer.
        fun answer(node: UiNode): UiNode? = if (node.kind == "TextField" && node.onValueChange != null) node else node.children.firstNotNullOfOrNull { answer(it) }
        answer(ComposeHost.current!!.tree)!!.onValueChange!!.invoke("Rex")
        val answered = walk.step("wait")!!
        assertTrue(answered, answered.contains("TextField = Rex"))

        val receipts = walk.navigate(AppEndpoint.MyReceipts)
        assertTrue(receipts, receipts.startsWith("TallatroWebViewActivity"))
        assertEquals(AppEndpoint.MyReceipts.route, walk.activity().intent.getStringExtra(RouteArgKeys.DEST_KEY.key))
    }

    /**
     * With the app's notifications switched off in the system, the notification settings screen shows reorder
     * reminders off; switching them on asks to change the preferences, and OK opens the app's notification settings.
     */
    @Test
    fun switchedOffNotificationsLeadToTheAppsNotificationSettings() {
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val walk = Walk()
        val settings = notificationSettings(walk)
        assertTrue(settings, settings.contains("NavHost = notifications") && settings.contains(app.getString(R.string.reorder_reminders)))
        val switch = ComposeHost.current!!.tree.first("Switch")!!
        assertEquals(false, switch.value)
        switch.onValueChange!!.invoke(true)
        val dialog = walk.step("wait")!!
        assertTrue(dialog, dialog.contains(app.getString(R.string.please_change_notification_preferences)))
        assertTrue(dialog, ComposeHost.current!!.click("Ok"))
        settleReplies()
        val opened = shadowOf(walk.activity()).nextStartedActivity
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", opened?.action)
        assertEquals(app.packageName, opened?.getStringExtra("android.provider.extra.APP_PACKAGE"))
    }

    /**
     * With notifications on, reorder reminders show on; switching them off forgets the device's push token, and
     * switching them on again saves this installation's token, with no dialog.
     */
    @Test
    fun switchingRemindersOffAndOnUnregistersAndRegistersTheDevice() {
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        val walk = Walk()
        val store = (app.appApi as AppApiImpl).dataStore
        runBlocking { store.putValue(AppPreferences.deviceIdKey, "old-token") }

        notificationSettings(walk)
        val switch = ComposeHost.current!!.tree.first("Switch")!!
        assertEquals(true, switch.value)
        switch.onValueChange!!.invoke(false)
        assertEquals(null, storedPushToken(store, null))
        ComposeHost.current!!.tree.first("Switch")!!.onValueChange!!.invoke(true)
        val token = FirebaseMessaging.getInstance().token.result
        assertEquals(token, storedPushToken(store, token))
        assertFalse(walk.step("wait")!!.contains(app.getString(R.string.please_change_notification_preferences)))
    }

    /** The main activity opened, with the seed patient signed in. */
    private fun signedInWalk(app: TallatroApplication) = Walk().apply {
        open("TallatroMainActivity")
        step("wait")
        signInSeedPatient(app)
    }

    /** Signed in on the screens, the account page's menu brings the main activity back on the notification settings. */
    private fun notificationSettings(walk: Walk): String {
        walk.signInOnScreens()
        walk.step("click:BottomBarMyAccount")
        return walk.step("click:Side menu notification")!!
    }

    /** The push token that the app stores, once it is [expected] (the app writes it on its own scope; at most 10 s). */
    private fun storedPushToken(store: AppPreferences, expected: String?): String? {
        val until = System.currentTimeMillis() + 10_000
        while (runBlocking { store.getValue<String>(AppPreferences.deviceIdKey) } != expected && System.currentTimeMillis() < until) settleReplies()
        return runBlocking { store.getValue<String>(AppPreferences.deviceIdKey) }
    }
}
