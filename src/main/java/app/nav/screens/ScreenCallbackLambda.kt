package app.nav.screens

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity
import com.velrevex.tallatro.model.patient.VisionScreenData

/** The vision screening history's item handlers: kind 0 deletes the screening, other kinds (5) load it. */
class ScreenCallbackLambda(private val activity: VisionScreeningHistoryActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val screening = value as VisionScreenData
        when (kind) {
            0 -> activity.viewModel.deleteScreeningResult(screening)
            else -> activity.viewModel.loadScreeningState(screening.visionScreenUuid)
        }
    }
}
