// Stands in for the payment library's coroutine blocks that tie the card widgets to CardWidgetViewModel: the refresh and the collectors of its card brand choice state.
package app.checkout

import androidx.lifecycle.L_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/** Refreshes [viewModel]'s state for the account it now holds (launched on its work context). */
class ViewModelSyncBlock(val viewModel: CardWidgetViewModel, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        Dd.Bridge.call(continuation as Continuation<*>, hd.a_2.COROUTINE_SUSPENDED) { viewModel.refreshState() }
}

/** While [owner] is started, hands each card brand choice state to the number field. */
class NumberStateCollector(
    val owner: L_2,
    val state: StateFlow<Boolean>,
    completion: Continuation<*>?,
    val numberField: CardNumberEditText,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        Dd.Bridge.call(continuation as Continuation<*>, hd.a_2.COROUTINE_SUSPENDED) {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { eligible -> numberField.I = eligible }
            }
        }
}

/** While [owner] is started, hands each card brand choice state to the widget's brand picker. */
class WidgetStateCollector(
    val owner: L_2,
    val state: StateFlow<Boolean>,
    completion: Continuation<*>?,
    val widget: CardMultilineWidget,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        Dd.Bridge.call(continuation as Continuation<*>, hd.a_2.COROUTINE_SUSPENDED) {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { eligible -> widget.`getCardBrandView$payments_core_release`().setCbcEligible(eligible) }
            }
        }
}
