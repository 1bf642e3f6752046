package app.checkout.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.t_2
import app.orders.Order2
import app.orders.OrderStatus2
import app.ui.components.ComponentKit
import app.ui.components.orderSummary

/**
 * The detail line of the order's status on its header: the date of where it stands (expected or
 * done delivery, a return's start or pick-up), which the order history keeps in deliveryDate.
 */
val Order2.statusText: String? get() = deliveryDate

/**
 * The order's header ([orderSummary]) in the compiled form the details column calls: no thumbnail,
 * [statusText] as the status's detail line ([deliveryDate] is the date it is taken from). Bits 3
 * and 6 of [defaults] leave [modifier] and [onDetailsClick] at their defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun ComponentKit.SafetyToast(
    orderNumber: String, orderDate: String, orderState: OrderStatus2, modifier: t_2?, deliveryDate: String?,
    statusText: String?, onDetailsClick: (() -> Unit)?, composer: Composer?, changed: Int, defaults: Int,
) = orderSummary(
    orderNumber, null, orderDate,
    if (defaults and 8 != 0) Modifier else (modifier as? Modifier ?: Modifier),
    orderState, statusText,
    if (defaults and 64 != 0) null else onDetailsClick,
)
