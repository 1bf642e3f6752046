package com.velrevex.tallatro.feature.vision_test.ui.activity

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.speech.RecognitionService
import app.tallatro.state.TallatroCoreStates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Walk

/** Job 9: a guest's empty screening history offers a screening, which opens the test's instructions; the test itself opens at its distance precheck. */
@RunWith(RobolectricTestRunner::class)
class VisionTestJobTest {
    @Test
    fun anEmptyHistoryLeadsToTheInstructions() {
        val walk = Walk()
        val history = walk.open("com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity")
        assertTrue(history, history.startsWith("VisionScreeningHistoryActivity") && history.contains("Take one now caps"))
        val screen = walk.step("click:Take one now caps")
        assertNotNull(screen)
        assertTrue(screen, screen!!.startsWith("VisionTestInstructionsActivity") && screen.contains("Microphone"))
    }

    @Test
    fun theTestOpensAtItsPrecheckWhereSpeechCanBeHeard() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply { packageName = "com.google.android.gms"; @Suppress("DEPRECATION") versionCode = 99999999 })
        val recognizer = ComponentName("com.google.android.gms", "Recognizer")
        packages.addServiceIfNotPresent(recognizer)
        packages.addIntentFilterForService(recognizer, IntentFilter(RecognitionService.SERVICE_INTERFACE))

        val walk = Walk()
        val screen = walk.open("com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity")
        // The camera preview beside the instruction; Next waits for the preview's surface, which no camera stand-in gives.
        assertTrue(screen, screen.startsWith("VisionTestActivity") && screen.contains("SurfaceViewContainer") && screen.contains("Next"))
        // The front camera streams into the preview.
        val camera = (walk.activity() as VisionTestActivity).cameraPreview.source
        assertTrue(camera != null && camera.frontFacing && camera.isRunning)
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
}
