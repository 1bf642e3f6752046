package com.velrevex.tallatro.ui.activity

import app.tallatro.event.RxSaveEvent
import com.velrevex.tallatro.model.patient.PatientRx
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Walk

/** Job 8: the prescriptions screen saves a complete Rx through its view model and lists it. */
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
    }
}
