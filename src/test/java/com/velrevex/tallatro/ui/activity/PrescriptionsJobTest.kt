package com.velrevex.tallatro.ui.activity

import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import app.tallatro.event.RxSaveEvent
import com.velrevex.tallatro.model.patient.PatientRx
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Walk

/** Job 8: the prescriptions screen saves a complete Rx through its view model and lists it; a photo taken for it is kept in the Rx. */
@RunWith(RobolectricTestRunner::class)
class PrescriptionsJobTest {
    @Test
    fun aSavedRxIsListed() {
        val walk = Walk()
        val opened = walk.open("PatientRxActivity")
        assertTrue(opened, opened.contains("Take a photo") && opened.contains("Choose from gallery"))
        val viewModel = (walk.activity() as PatientRxActivity).viewModel
        viewModel.updateRx(PatientRx(lensType = "Glasses", issueDate = "Jan 05, 2026", expiryDate = "Jan 05, 2027", sphereRight = -1.25))
        viewModel.dispatch(RxSaveEvent.instance)
        var screen = walk.screen()
        for (i in 0 until 40) {
            if (screen.contains("Glasses")) break
            Thread.sleep(250)
            screen = walk.screen()
        }
        assertTrue(screen, screen.contains("Glasses  Jan 05, 2026 - Jan 05, 2027"))
        // Take a photo: the camera is asked for a picture into a cache file of the app's (a content Uri), which the Rx then holds.
        walk.step("click:Take a photo")
        val camera = shadowOf(walk.activity()).nextStartedActivityForResult
        val target = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", target.scheme)
        shadowOf(walk.activity()).receiveResult(camera.intent, Activity.RESULT_OK, null)
        assertEquals(target.toString(), viewModel.states.rx.value.rxImageUri)
    }
}
