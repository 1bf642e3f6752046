package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.orders.OrderStatus2
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import com.velrevex.tallatro.R

// The checkout and order screens' buttons, sheet header and status banners.

/** The filled main action button (gradientButton), filling its row; [onClick] as it is built (a function returning a value). */
@Composable
fun FilledActionButton(text: String, modifier: Modifier = Modifier, onClick: () -> Any?) =
    gradientButton(text, { onClick() }, true, modifier)

/** The outlined action button (linkButton). */
@Composable
fun OutlinedActionButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    linkButton(text, modifier, onClick = onClick)

/** Runs the screen's callback for a continue-style button; kind tells the call sites apart. */
class ContinueAction(val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}

/** Takes the height of the status bar, so the content below starts under it. */
@Composable
fun StatusBarSpacer(modifier: Modifier?) = Spacer((modifier ?: Modifier).statusBarsPadding())

/** A bottom sheet's title row with a close button at its end. */
@Composable
fun SheetHeader(modifier: Modifier?, title: String, onClose: () -> Any?) {
    Row(
        (modifier ?: Modifier).fillMaxWidth().padding(start = 16.dp, end = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppText(title, style = LocalAppTypography.current.heading.large)
        IconButton(onClick = { onClose() }) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}

/** The order's status in a full-width banner on the neutral color. */
@Composable
fun StatusBanner(status: OrderStatus2, modifier: Modifier?) =
    statusBanner(status, modifier, LocalAppColors.current.neutral, LocalAppColors.current.textPrimary)

/** The order's status in a full-width banner on the success color. */
@Composable
fun SuccessStatusBanner(status: OrderStatus2, modifier: Modifier?) =
    statusBanner(status, modifier, LocalAppColors.current.highlight, LocalAppColors.current.onAccent)

@Composable
private fun statusBanner(status: OrderStatus2, modifier: Modifier?, background: Color, textColor: Color) {
    val label = when (status) {
        OrderStatus2.RECEIVED -> R.string.order_status_received
        OrderStatus2.SHIPPED -> R.string.order_status_shipped
        OrderStatus2.OUT_FOR_DELIVERY -> R.string.order_status_out_for_delivery
        OrderStatus2.DELIVERED -> R.string.order_status_delivered
        OrderStatus2.RETURNS_INITIATED -> R.string.order_status_returns_initiated
        OrderStatus2.ITEMS_RETURNED -> R.string.order_status_items_returned
        OrderStatus2.REFUNDED -> R.string.order_status_refunded
        OrderStatus2.PENDING -> R.string.pending
        OrderStatus2.PROCESSING -> R.string.processing
        OrderStatus2.LINK_SENT -> R.string.link_sent
        OrderStatus2.IN_PROGRESS -> R.string.in_progress
        OrderStatus2.BACKORDERED -> R.string.backordered
        OrderStatus2.REJECTED -> R.string.rejected
        OrderStatus2.CANCELED -> R.string.canceled
    }
    Box((modifier ?: Modifier).fillMaxWidth().background(background).padding(16.dp), contentAlignment = Alignment.Center) {
        AppText(stringResource(label), color = textColor, style = LocalAppTypography.current.heading.large)
    }
}
