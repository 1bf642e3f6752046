package app.nav.screens

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity
import com.velrevex.tallatro.model.patient.VisionScreenData
import kotlin.jvm.internal.Ref

/**
 * The retake of a shown screening [data]: marks the retake as shown and starts a new test from the
 * history screen. [kind] only tells the call sites apart.
 */
class HistoryResultAction(
    private val retakeShown: Ref.BooleanRef,
    private val activity: VisionScreeningHistoryActivity,
    private val data: VisionScreenData,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        retakeShown.element = true
        VisionHistoryAction(activity, 2).invoke()
    }
}
