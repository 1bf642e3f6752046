package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.orders.OrderStatus2
import app.theme.AppColorsKey
import app.theme.AppThemeKey
import com.velrevex.tallatro.R

@Composable
fun orderSummary(
    orderNumber: String, image: Any?, orderDate: String, modifier: Modifier = Modifier,
    status: OrderStatus2, statusDetail: String? = null, onDetailsClick: (() -> Unit)? = null
) {
    val t = AppThemeKey.current
    val c = AppColorsKey.current
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            StyledText(stringResource(R.string.order_number), style = t.typography.label)
            Spacer(Modifier.width(8.dp))
            StyledText(orderNumber)
            // The weighted spacer pushes the details link to the end of the row.
            Spacer(Modifier.weight(1f))
            // The details link appears only when a click handler is supplied.
            if (onDetailsClick != null) {
                Row(Modifier.clickable { onDetailsClick() }, verticalAlignment = Alignment.CenterVertically) {
                    StyledText(stringResource(R.string.view_details), color = c.primary)
                    Spacer(Modifier.width(8.dp))
                    // Null content description: the arrow is decorative and the text beside it
                    // carries the meaning.
                    Icon(painterResource(R.drawable.arrow_right), null, Modifier.size(10.dp), tint = c.primary)
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            // The Int overload is a percentage of the shorter side, so the 110x80 image gets 8dp
            // corners; remember keeps one shape across recompositions.
            val shape = remember { RoundedCornerShape(10) }
            // 2131231278 is a drawable resource id
            remoteImage(2131231278, Modifier.size(110.dp, 80.dp).clip(shape), image, ContentScale.Crop)
            Spacer(Modifier.width(8.dp))
            // Text moves 8dp down only when an image is given, so it lines up with the image
            // content rather than its top edge.
            Column(
                Modifier.padding(top = if (image == null) 0.dp else 8.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Row {
                    StyledText(stringResource(R.string.order_status), style = t.typography.label)
                    // This when has no else, so adding a value to OrderStatus2 will not compile
                    // until it gets a label and colour here.
                    val (res, color) = when (status) {
                        OrderStatus2.RECEIVED -> R.string.order_status_received to c.neutral
                        OrderStatus2.SHIPPED -> R.string.order_status_shipped to c.secondary
                        OrderStatus2.OUT_FOR_DELIVERY -> R.string.order_status_out_for_delivery to c.primary
                        OrderStatus2.DELIVERED -> R.string.order_status_delivered to c.success
                        OrderStatus2.RETURNS_INITIATED -> R.string.order_status_returns_initiated to c.neutral
                        OrderStatus2.ITEMS_RETURNED -> R.string.order_status_items_returned to c.neutral
                        OrderStatus2.REFUNDED -> R.string.order_status_refunded to c.neutral
                        OrderStatus2.PENDING -> R.string.pending to c.neutral
                        OrderStatus2.PROCESSING -> R.string.processing to c.neutral
                        OrderStatus2.LINK_SENT -> R.string.link_sent to c.neutral
                        OrderStatus2.IN_PROGRESS -> R.string.in_progress to c.neutral
                        OrderStatus2.BACKORDERED -> R.string.backordered to c.neutral
                        OrderStatus2.REJECTED -> R.string.rejected to c.neutral
                        OrderStatus2.CANCELED -> R.string.canceled to c.neutral
                    }
                    StyledText(stringResource(res), color = color, style = t.typography.label)
                }
                Row {
                    StyledText(stringResource(R.string.order_date))
                    Spacer(Modifier.weight(1f))
                    StyledText(orderDate)
                }
                // Only delivery and return statuses carry a detail label; every other status maps
                // to null and hides the row.
                val detailLabel = when (status) {
                    OrderStatus2.RECEIVED, OrderStatus2.SHIPPED -> stringResource(R.string.expected_delivery)
                    OrderStatus2.DELIVERED -> stringResource(R.string.delivered)
                    OrderStatus2.RETURNS_INITIATED -> stringResource(R.string.returns_initiated_status)
                    OrderStatus2.ITEMS_RETURNED, OrderStatus2.REFUNDED -> stringResource(R.string.returns_collected)
                    else -> null
                }
                // The detail row needs both a label for this status and a non-empty statusDetail;
                // a PENDING order never shows it, even when statusDetail is set.
                if (detailLabel != null && detailLabel.isNotEmpty() && statusDetail != null && statusDetail.isNotEmpty()) {
                    Row {
                        StyledText(detailLabel)
                        Spacer(Modifier.weight(1f))
                        StyledText(statusDetail)
                    }
                }
            }
        }
    }
}
