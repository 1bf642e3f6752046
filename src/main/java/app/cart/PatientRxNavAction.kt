/*
 * Turns a fixed destination number into one callback of the prescription screen. Destinations 0
 * and 1 launch a coroutine and return activity.moNavi.transitionState. Destinations 2 and 3 wrap a
 * String in a selection event, and 4 and 5 send fixed events to activity.viewModel.
 */
package app.cart

import androidx.compose.animation.q
import androidx.lifecycle.r0_2
import com.velrevex.tallatro.ui.activity.PatientRxActivity
import app.tallatro.event.ExpiryDateSelectEvent
import app.tallatro.event.OnBrandSelected
import app.tallatro.event.OnLensTypeSelected
import app.tallatro.event.OnStepperChange
import app.tallatro.event.RxEditingState
import app.coroutine.CoroutineBuilders

class PatientRxNavAction(
    val activity: PatientRxActivity,
    val destination: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when(destination) {
        0 -> {
            // The cast's result is thrown away; it only checks the argument's type and throws
            // ClassCastException for anything else.
            p1 as q
            CoroutineBuilders.launch(r0_2.g(activity), null, null, PatientRxDialogCoroutine(activity, null), 3)
            activity.moNavi.transitionState
        }
        1 -> {
            p1 as q
            CoroutineBuilders.launch(r0_2.g(activity), null, null, PatientRxStateCoroutine(activity, null), 3)
            activity.moNavi.transitionState
        }
        2 -> {
            (p1 as String).let {
                activity.viewModel.onEvent(
                    OnLensTypeSelected(it)
                )
            }
            Unit
        }
        3 -> {
            (p1 as String).let {
                activity.viewModel.onEvent(
                    OnBrandSelected(it)
                )
            }
            Unit
        }
        4 -> {
            p1.let {
                activity.viewModel.onEvent(RxEditingState)
            }
            Unit
        }
        5 -> {
            p1.let {
                activity.viewModel.onEvent(ExpiryDateSelectEvent.instance)
            }
            Unit
        }
        else -> {
            (p1 as OnStepperChange).let {
                // Every destination other than 0 to 5 lands here, so p1 must already be an
                // OnStepperChange; it is forwarded unchanged rather than wrapped.
                activity.viewModel.onEvent(it)
            }
            Unit
        }
    }
}
