package app.nav.screens

import app.flow4.AlertDialogState
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity

/** A vision test dialog's button; variant 2 (the test is unavailable on this device) closes the test. */
class VisionTestDialogAction(private val activity: VisionTestActivity, private val variant: Int) : (AlertDialogState) -> Unit {
    override fun invoke(dialog: AlertDialogState) {
        activity.finish()
    }
}
