package app.nav.screens

import android.content.Intent
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity

/** The vision screening history's clicks: kind 0 goes back (closes the history), other kinds (2) take a new screening. */
class ScreenActionLambda(private val activity: VisionScreeningHistoryActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            else -> activity.startActivity(Intent(activity, VisionTestInstructionsActivity::class.java))
        }
    }
}
