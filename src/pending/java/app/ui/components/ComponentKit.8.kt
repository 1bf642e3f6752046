package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.orders.OrderStatus
import com.velrevex.tallatro.R

object ComponentKit {

    // Order status timeline: one StepIndicator per stage, lines filled up to the current stage.
    @Composable
    fun OrderStatusTimeline(
        currentState: OrderStatus,
        modifier: Modifier,
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Every status is at or past Ordered, so this step is always selected and its right
            // line is always full.
            StepIndicator(
                selected = true,
                line = TimelineLine.RightLine,
                label = stringResource(R.string.order_status_ordered),
                modifier = Modifier.weight(1f),
                currentState == OrderStatus.Ordered,
            )
            StepIndicator(
                selected = currentState == OrderStatus.Shipped ||
                        currentState == OrderStatus.OutForDelivery ||
                        currentState == OrderStatus.Delivered,
                line = when (currentState) {
                    // With Shipped, for example, the first two steps are selected: the line is
                    // full from Ordered to Shipped, and thin beyond it.
                    OrderStatus.Ordered -> TimelineLine.BothLinesThin
                    OrderStatus.Shipped -> TimelineLine.LeftLineAndRightLineThin
                    else -> TimelineLine.BothLines
                },
                label = stringResource(R.string.order_status_shipped),
                modifier = Modifier.weight(1f),
            )
            // Selected from OutForDelivery on. Its right line goes full only once Delivered.
            StepIndicator(
                selected = currentState == OrderStatus.OutForDelivery ||
                        currentState == OrderStatus.Delivered,
                line = when (currentState) {
                    OrderStatus.OutForDelivery -> TimelineLine.LeftLineAndRightLineThin
                    OrderStatus.Delivered -> TimelineLine.BothLines
                    else -> TimelineLine.BothLinesThin
                },
                label = stringResource(R.string.order_status_out_for_delivery),
                modifier = Modifier.weight(1f),
            )
            // The last step has only a left line, full only when Delivered.
            StepIndicator(
                selected = currentState == OrderStatus.Delivered,
                line = when (currentState) {
                    OrderStatus.Delivered -> TimelineLine.LeftLine
                    else -> TimelineLine.LeftLineThin
                },
                label = stringResource(R.string.order_status_delivered),
                modifier = Modifier.weight(1f),
            )
        }
    }
}
