package app.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.orders.Order2
import app.orders.OrderProgressSteps
import app.orders.ui.stepLabel

/**
 * The order details' step card content, as a compiled lambda (composer, changed): the progress steps for the order's
 * status, each marked once the order has reached it.
 */
class OrderContentLambda(private val order: Order2, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val steps = when (order.orderState.ordinal) {
            0 -> OrderProgressSteps.initialSteps
            1, 2 -> OrderProgressSteps.progressSteps
            3 -> OrderProgressSteps.lateSteps
            4 -> OrderProgressSteps.finalSteps
            else -> null
        } ?: return Unit
        val reached = steps.indexOf(order.orderState)
        Column {
            steps.forEachIndexed { index, step ->
                Text((if (index <= reached) "✓ " else "") + stringResource(stepLabel(step)))
            }
        }
        return Unit
    }
}
