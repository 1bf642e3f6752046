package com.velrevex.tallatro.feature.vision_test.ui.activity

import android.content.ComponentName
import android.media.AudioManager
import app.di2.AppConfigDefaults
import app.di2.ServiceLocator
import app.tallatro.state.TallatroCoreStates
import androidx.compose.runtime.ComposeHost
import com.velrevex.tallatro.ui.first
import com.velrevex.tallatro.ui.openSplashAndSignIn
import com.velrevex.tallatro.ui.settleReplies
import com.velrevex.tallatro.ui.signInOnScreens
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.model.patient.AcuityScreeningResult
import com.velrevex.tallatro.model.patient.VisionScreenData
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Walk

/**
 * The seed patient takes the test from the dashboard, the host's camera and speech recogniser standing in for a
 * phone's: through the instructions to the distance precheck, which a face too near keeps and one at 10 ft passes; each
 * eye shows its letters, the first read right and two answered wrong, which ends the eye; Complete's button opens the
 * results, and the history (the first design's drawer) lists the screening, whose details send it to the eye doctor. Then the other branches: a
 * guest's empty history, the results' buttons, the details' close, the precheck's cancel, no speech recognition.
 */
@RunWith(RobolectricTestRunner::class)
class VisionTestJobTest {
    companion object {
        /** The app runs its first design here, as the start command's `-Dtallatro.features.off` gives it: the drawer shows. */
        @JvmStatic @BeforeClass
        fun firstDesign() { System.setProperty(AppConfigDefaults.FEATURES_OFF_PROPERTY, Feature.Tallatro2RedesignAndMarketplace.name) }

        @JvmStatic @AfterClass
        fun redesign() { System.clearProperty(AppConfigDefaults.FEATURES_OFF_PROPERTY) }
    }

    @Test
    fun aPatientTakesTheTestThroughTheThreeEyesAndSendsItFromTheHistory() {
        val walk = Walk()
        walk.signInOnScreens()
        walk.step("click:Dash vision screening button")
        for (step in listOf("click:Begin", "grant:CAMERA,RECORD_AUDIO") + List(4) { "click:AutoMirrored.Filled.ArrowForward" }) walk.step(step)
        val precheck = walk.step("click:Begin")!!
        assertTrue(precheck, precheck.startsWith("VisionTestActivity") && precheck.contains("NavHost = vision-test-precheck"))
        // The instructions are heard with music at its maximum; with the beep off the notification sounds go to their minimum.
        val audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(audio.getStreamMinVolume(AudioManager.STREAM_NOTIFICATION), audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION))
        // A face too near keeps the precheck, which asks to move back; one at 3100 mm, past 10 ft, passes it.
        walk.step("face:500")
        val near = walk.waitFor("V move backwards")
        assertTrue(near, near.contains("NavHost = vision-test-precheck") && near.contains("Text \"1 ft\""))
        walk.step("face:3100")
        assertTrue(walk.screen(), walk.waitFor("V cover right eye").contains("NavHost = vision-test"))
        val activity = walk.activity() as VisionTestActivity
        for (eye in 1..3) {
            // The letter shows; the recogniser listens a moment later. The first is read right, the next two are wrong.
            val letter = walk.waitFor("Image = snellen_")
            assertTrue(letter, letter.contains("Image = snellen_"))
            for (answer in listOf("say:@letter", "say:Q", "say:Q")) {
                walk.step("wait")
                assertNotNull(answer, walk.step(answer))
            }
        }
        val stats = activity.viewModel.statsHolder.stats
        assertEquals(listOf(listOf(true, false, false)), listOf(stats.leftEyeResult, stats.rightEyeResult, stats.bothEyeResult).map { eye -> eye.map { it.pass } }.distinct())
        walk.waitFor("V screening complete")
        walk.step("click:Filled.Check")
        val results = walk.waitFor("Send to eye doctor caps")
        assertTrue(results, results.startsWith("VisionScreenResultsActivity") && results.contains("It is recommended patient"))
        // Skip goes back to the dashboard. In the first design (the run's setting), the top bar's menu, shown once my doctor
        // has shown it, opens the drawer, whose entry opens the history: it lists the screening, whose details send it.
        for (step in listOf("click:Skip caps", "click:Dash user my doctor button", "back", "click:Filled.Menu", "click:Vision screening history")) walk.step(step)
        walk.waitFor("View details caps")
        walk.step("click:View details caps")
        val details = walk.waitFor("Send to eye doctor caps")
        assertTrue(details, details.contains("NavHost = vision-screening-history-details") && details.contains("Clearview Eye Care"))
        val sent = server.Server.store.screenings.size
        walk.step("click:Send to eye doctor caps")
        // The send ends on a background thread; the screen then goes back to the history by itself.
        val until = System.currentTimeMillis() + 20_000
        while (server.Server.store.screenings.size == sent && System.currentTimeMillis() < until) walk.step("wait")
        assertTrue(server.Server.store.screenings.last().toString().let { it.contains("pat-1001") && it.contains("ecp-2001") })
        val history = walk.waitFor("View details caps")
        assertTrue(history, !history.contains("NavHost = vision-screening-history-details"))
    }

    @Test
    fun anEmptyHistoryLeadsToTheInstructions() {
        val walk = Walk()
        val history = walk.open("com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity")
        assertTrue(history, history.startsWith("VisionScreeningHistoryActivity") && history.contains("Take one now caps"))
        val historyActivity = walk.activity()
        val screen = walk.step("click:Take one now caps")
        assertNotNull(screen)
        assertTrue(screen, screen!!.startsWith("VisionTestInstructionsActivity") && screen.contains("Screening seven mins"))
        // The history closes as the test starts, so back from the instructions doesn't return to it.
        assertTrue(historyActivity.isFinishing)
        // Begin asks for the camera and microphone; once they are granted, the permission step shows both ticked.
        walk.step("click:Begin")
        val granted = walk.step("grant:CAMERA,RECORD_AUDIO")!!
        assertTrue(granted, granted.contains("NavHost = vision-test-permissions") && granted.split("Checkbox = true").size == 3)
        // The forward arrow (named by its icon) goes on to the audio step.
        val audio = walk.step("click:AutoMirrored.Filled.ArrowForward")!!
        assertTrue(audio, audio.contains("NavHost = vision-test-instructions-audio"))
    }

    @Test
    fun theResultsCheckIconAsksForTheDebugSheetOnlyWhereDebugViewingIsAllowed() {
        val walk = Walk()
        walk.open("com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreenResultsActivity")
        // The sheet's collector reads the open event and the activity's AppApi; a release build doesn't open the debug sheet.
        val thrown = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown.add(e) }
        try {
            ComposeHost.current!!.tree.first("Image")!!.onClick!!()
            settleReplies()
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        val screen = walk.screen()
        assertTrue("$thrown", thrown.isEmpty())
        assertTrue(screen, screen.startsWith("VisionScreenResultsActivity\n") && screen.contains("Complete exclamation"))
    }

    @Test
    fun aGuestsResultsLeadToTheFindAnEyeDoctorPage() {
        val walk = Walk()
        walk.open("com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreenResultsActivity")
        val screen = walk.step("click:Find a doctor caps")
        assertTrue(screen, screen!!.startsWith("TallatroWebViewActivity"))
        assertEquals("find-eye-doctor", walk.activity().intent.getStringExtra(app.auth2.RouteArgKeys.DEST_KEY.key))
    }

    @Test
    fun aPatientsResultsShowTheTestsRangeAndOfferTheSend() {
        // The test leaves its screening in the app's store and opens the results with its id.
        val walk = signedInWithScreening("blue", "u-3")
        walk.open(Walk.intent("com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreenResultsActivity").putExtra("testID", "u-3"))
        assertTrue(walk.screen(), walk.waitFor("You scored well patient").contains("You scored well patient"))
        // The weekly limit allows a patient's send.
        assertTrue(walk.screen(), walk.waitFor("Send to eye doctor caps").contains("Send to eye doctor caps"))
        // The send's job runs on the main thread; once the server has the screening the dashboard opens.
        val sent = server.Server.store.screenings.size
        val thrown = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown.add(e) }
        try { walk.step("click:Send to eye doctor caps") } finally { Thread.currentThread().uncaughtExceptionHandler = handler }
        assertTrue("$thrown", thrown.isEmpty())
        val dashboard = walk.waitFor("Dash welcome user")
        assertTrue(dashboard, dashboard.contains("Dash welcome user"))
        assertEquals(sent + 1, server.Server.store.screenings.size)
    }

    @Test
    fun aScreeningsDetailsCloseBackToTheHistory() {
        val walk = Walk()
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        val result = AcuityScreeningResult("ecp-2001", "20/20", emptyList(), "1/2/26", "20/25", emptyList(), "guest", "20/30", emptyList())
        (app.generatedComponent() as ServiceLocator).visionScreenRepository.saveScreeningResult(
            VisionScreenData(visionScreeningResult = result, ecpId = "ecp-2001", patientId = "guest", testResultRange = "blue", visionScreenUuid = "u-2"), "guest")
        walk.open("com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity")
        walk.waitFor("View details caps")
        val details = walk.step("click:View details caps")!!
        assertTrue(details, details.contains("NavHost = vision-screening-history-details") && details.contains("You scored well"))
        // Close goes back through the system back, which the history's nav host takes: its list again, not the dashboard.
        val history = walk.step("click:Close caps")!!
        assertTrue(history, history.startsWith("VisionScreeningHistoryActivity") && history.contains("View details caps") &&
            !history.contains("NavHost = vision-screening-history-details"))
    }

    @Test
    fun cancellingAtThePrecheckAsksToConfirmThenLogsTheCancelAndClosesTheTest() {
        val walk = Walk()
        walk.open("com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity")
        walk.step("grant:CAMERA,RECORD_AUDIO")
        val activity = walk.activity() as VisionTestActivity
        val logged = java.util.Collections.synchronizedList(mutableListOf<Any>())
        activity.analytics = object : analytics.AnalyticsLogger {
            override fun send(ae: app.events.AnalyticsEvent) { logged += ae }
            override fun report(error: analytics.ErrorLog) {}
        }
        // A face short of the required distance (1000 mm is under 10 ft) keeps the precheck showing its instruction.
        walk.step("face:1000")
        walk.waitFor("V move backwards")
        walk.step("click:Filled.Close")
        val dialog = (activity.mainViewModel.states as TallatroCoreStates).dialogRequest.value
        assertEquals("V confirm cancel", dialog.message)
        assertTrue(!activity.isFinishing)
        dialog.button = app.flow4.DialogButton.POSITIVE
        dialog.onDismiss!!(dialog)
        walk.step("wait")
        assertTrue(activity.isFinishing)
        // The cancel is logged for the precheck's screen.
        assertTrue(logged.toString(), analytics.UiActionEvent(analytics.ScreenType.VISION_SCREEN_TEST_DISTANCE, analytics.ActionType.CANCEL) in logged)
    }

    @Test
    fun withoutSpeechRecognitionTheTestIsUnavailable() {
        val walk = Walk()
        // This phone has Play services but no speech recognition service.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).removeService(ComponentName("com.google.android.gms", "Recognizer"))
        walk.open("com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity")
        walk.step("grant:CAMERA,RECORD_AUDIO")
        val activity = walk.activity() as VisionTestActivity
        val dialog = (activity.mainViewModel.states as TallatroCoreStates).dialogRequest.value
        assertEquals("V visiontest unavailable", dialog.message)
        dialog.onDismiss!!(dialog)
        assertTrue(activity.isFinishing)
    }

    /** The seed patient signed in from the start, with a screening in the [range] stored under [uuid] as a finished test leaves it. */
    private fun signedInWithScreening(range: String, uuid: String): Walk {
        val walk = Walk()
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        walk.openSplashAndSignIn(app)
        walk.step("wait")
        val result = AcuityScreeningResult("ecp-2001", "20/20", emptyList(), "1/2/26", "20/25", emptyList(), "pat-1001", "20/30", emptyList())
        (app.generatedComponent() as ServiceLocator).visionScreenRepository.saveScreeningResult(
            VisionScreenData(visionScreeningResult = result, ecpId = "ecp-2001", patientId = "pat-1001", testResultRange = range, visionScreenUuid = uuid), "pat-1001")
        return walk
    }
}
