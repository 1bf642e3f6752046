package app.actions

import com.velrevex.tallatro.model.patient.PatientRx
import com.velrevex.tallatro.ui.activity.PatientRxActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows the prescription picked on the patient Rx screen, in [scope]; [kind] only tells the call sites apart. */
class PairedAction(private val kind: Int, private val activity: PatientRxActivity, private val scope: CoroutineScope) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val rx = p0 as? PatientRx ?: return
        scope.launch { activity.viewModel.updateRx(rx) }
    }
}
