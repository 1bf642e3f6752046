package com.velrevex.tallatro.feature.vision_test.ui.activity

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.speech.RecognitionService
import app.di2.ServiceLocator
import app.tallatro.state.TallatroCoreStates
import androidx.compose.runtime.ComposeHost
import com.velrevex.tallatro.ui.first
import com.velrevex.tallatro.ui.openSplashAndSignIn
import com.velrevex.tallatro.ui.settleReplies
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.model.patient.AcuityScreeningResult
import com.velrevex.tallatro.model.patient.VisionScreenData
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Walk

/**
 * Job 9: a guest's empty screening history offers a screening, which opens the test's instructions and their permission
 * step, ticked once the permissions are granted; the test itself opens
 * at its distance precheck; a patient sends a stored screening from its details to the eye doctor (the server keeps it).
 */
@RunWith(RobolectricTestRunner::class)
class VisionTestJobTest {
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
    fun aPatientSendsAStoredScreeningToTheEyeDoctor() {
        // A screening as a finished test leaves it in the app's store.
        val walk = signedInWithScreening("yellow", "u-1")
        walk.open("com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity")
        walk.waitFor("View details caps")
        walk.step("click:View details caps")
        // The weekly limit is read in the background before the send is offered.
        val details = walk.waitFor("Send to eye doctor caps")
        assertTrue(details, details.contains("NavHost = vision-screening-history-details") && details.contains("You scored okay patient"))
        // The next steps name the eye-care provider the screening goes to.
        assertTrue(details, details.contains("Clearview Eye Care"))
        assertNotNull(walk.step("click:Send to eye doctor caps"))
        // The send ends on a background thread, which dates the screening after its status; once it is sent the
        // screen goes back to the history by itself, and the details opened again show that date.
        val states = (walk.activity() as VisionScreeningHistoryActivity).viewModel.states
        val until = System.currentTimeMillis() + 20_000
        while ((states.patientResults.value as List<*>).filterIsInstance<VisionScreenData>().all { it.sentDate.isBlank() } && System.currentTimeMillis() < until) walk.step("wait")
        val history = walk.waitFor("View details caps")
        assertTrue(history, !history.contains("NavHost = vision-screening-history-details"))
        val sent = walk.step("click:View details caps")!!
        assertTrue("send ${states.sendStatus.value}: $sent", sent.contains("Sent to eye doctor on") && !sent.contains("Send to eye doctor caps"))
        assertTrue(server.Server.store.screenings.any { it.toString().contains("\"leftEyeAcuityResult\":\"20/25\"") && it.toString().contains("pat-1001") })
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
    fun theTestOpensAtItsPrecheckWhereSpeechCanBeHeard() {
        val app = withCameraAndSpeech()

        val audio = app.getSystemService(android.media.AudioManager::class.java)
        audio.setStreamVolume(android.media.AudioManager.STREAM_NOTIFICATION, 5, 0)

        val walk = Walk()
        val screen = walk.open("com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity")
        // The instructions are heard with music at its maximum, and with the beep off the notification sounds at their minimum.
        assertEquals(audio.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC), audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC))
        assertEquals(audio.getStreamMinVolume(android.media.AudioManager.STREAM_NOTIFICATION), audio.getStreamVolume(android.media.AudioManager.STREAM_NOTIFICATION))
        // The camera preview beside the instruction, with the test's cancel.
        assertTrue(screen, screen.startsWith("VisionTestActivity") && screen.contains("SurfaceViewContainer") && screen.contains("Cancel caps"))
        // The front camera streams into the preview.
        val camera = (walk.activity() as VisionTestActivity).cameraPreview.source
        assertTrue(camera != null && camera.frontFacing && camera.isRunning)
    }

    @Test
    fun cancellingAtThePrecheckAsksToConfirmThenLogsTheCancelAndClosesTheTest() {
        withCameraAndSpeech()
        val walk = Walk()
        walk.open("com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity")
        val activity = walk.activity() as VisionTestActivity
        val logged = java.util.Collections.synchronizedList(mutableListOf<Any>())
        activity.analytics = object : analytics.AnalyticsLogger {
            override fun send(ae: app.events.AnalyticsEvent) { logged += ae }
            override fun report(error: analytics.ErrorLog) {}
        }
        // A face short of the required distance keeps the precheck showing its instruction (1000 mm is under 10 ft).
        for (i in 0 until 30) {
            if (activity.testInstructionState != null) break
            activity.cameraStreamController.flow.tryEmit(testinstruction.FaceCompute(testinstruction.DistanceStatus.Distance, 1, 1000f, 0))
            walk.step("wait")
        }
        walk.step("click:Cancel caps")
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
    fun aFaceAtTheRequiredDistanceEndsThePrecheckAndStartsTheFirstEye() {
        withCameraAndSpeech()
        val walk = Walk()
        walk.open("com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity")
        val activity = walk.activity() as VisionTestActivity
        // The state machine's instructions as it emits them: each is emitted from its own launch, so the screen may take
        // them in another order.
        val emitted = java.util.Collections.synchronizedList(mutableListOf<Any?>())
        val watch = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) {
            activity.viewModel.stats.instructionEvents.collect { emitted += it.testState }
        }
        val starting = com.velrevex.tallatro.feature.vision_test.model.TestState.LeftEyeStarting
        // 3100 mm is past the required 10 ft.
        for (i in 0 until 30) {
            if (starting in emitted) break
            activity.cameraStreamController.flow.tryEmit(testinstruction.FaceCompute(testinstruction.DistanceStatus.Distance, 1, 3100f, 0))
            walk.step("wait")
        }
        watch.cancel()
        assertTrue(emitted.toString(), starting in emitted)
    }

    @Test
    fun aLetterHeardRightIsScoredAndTheNextLetterIsOnTheNextLine() {
        withCameraAndSpeech()
        val walk = Walk()
        walk.open("com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity")
        val activity = walk.activity() as VisionTestActivity
        activity.cameraStreamController.flow.tryEmit(testinstruction.FaceCompute(testinstruction.DistanceStatus.Distance, 1, 3100f, 0))
        // The first letter (line 1 needs one right) is heard once the recognizer listens for it.
        val line = activity.speechController.javaClass.getDeclaredField("currentLine").apply { isAccessible = true }
        val listened = { line.get(activity.speechController) as testinstruction.TestInstruction? }
        for (i in 0 until 30) { if (listened() != null) break; walk.step("wait") }
        val heard = android.os.Bundle().apply { putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(listened()!!.testLetter!!.lowercase())) }
        shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard)
        walk.step("wait")
        // The result the test saves holds the letter as passed, and the next letter is on line 2.
        assertEquals(listOf(true), activity.viewModel.statsHolder.stats.leftEyeResult.map { it.pass })
        assertEquals(2, listened()!!.testLetterSnellenLine?.line)
    }

    @Test
    fun withoutSpeechRecognitionTheTestIsUnavailable() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val walk = Walk()
        walk.open("com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity")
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

    companion object {
        /** The test's permissions granted, and Play services with a speech recognizer on the device. */
        fun withCameraAndSpeech(): android.app.Application {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            val packages = shadowOf(app.packageManager)
            packages.installPackage(PackageInfo().apply { packageName = "com.google.android.gms"; @Suppress("DEPRECATION") versionCode = 99999999 })
            val recognizer = ComponentName("com.google.android.gms", "Recognizer")
            packages.addServiceIfNotPresent(recognizer)
            packages.addIntentFilterForService(recognizer, IntentFilter(RecognitionService.SERVICE_INTERFACE))
            // The test's clips play (the player stand-in needs to know each clip).
            org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo() }
            return app
        }
    }
}
