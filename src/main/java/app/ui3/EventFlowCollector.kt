package app.ui3

import app.tallatro.state.ReturnOrderViewModel
import kotlin.coroutines.Continuation

/** The returns screen effect's block for each value of reasonState: an endpoint goes to [handler]; null means nowhere to go yet. */
class EventFlowCollector(
    viewModel: ReturnOrderViewModel,
    private val handler: (Any) -> Unit,
    continuation: Continuation<Unit>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? {
        if (value != null) handler(value)
        return Unit
    }
}
