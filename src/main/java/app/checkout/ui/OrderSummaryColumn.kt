/*
 * Lays out the detail content of an order for kind 0, or a shipping-only block for every other
 * kind. Both use a column node set up the same way as in OrderDetailsSection. For kind 0, a header
 * built by ComponentKit.SafetyToast is followed by three ComponentKit.AppDropdown sections. Each
 * section takes an OrderDetailsSection instance with kind 0, 1 or 2 as its content, with a Q3_2.k
 * call between consecutive sections. Both branches share the gating by W, the B() null check, the
 * j0 and r(true) pairing and the hash step, and both return Unit.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.A_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.q
import androidx.compose.material3.Q3_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.t_2
import androidx.fragment.app.J0_2
import app.orders.Order
import app.ui.components.ComponentKit
import app.ui.theme.AppThemeKey
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.G1_2
import y0.k

/**
 * Order details column: 0 shows the order header with its summary, delivery and shipping
 * sections, anything else only the shipping information.
 */
class OrderSummaryColumn(
    @JvmField val order: Order,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * In both branches p1 must be a ComposerImpl and p2 an Int; any other type throws
     * ClassCastException at the cast.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                val impl = p1 as ComposerImpl
                val changed = p2 as Int
                // The body runs only when W accepts. The second argument is false when the low two
                // bits of changed equal 2, so changed 2 gives false while 3 or 0 give true.
                if (impl.W(changed and 1, (changed and 3) != 2)) {
                    val modifier = t_2.p0
                    val policy = A_2.a(q.c, androidx.compose.ui.d_2.m, impl, 0)
                    val hashCode = impl.R.hashCode()
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(impl, modifier)
                    val factory = k.b
                    if (impl.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    // Emit the column node, creating it on first composition
                    impl.j0()
                    if (impl.Q) {
                        impl.l(factory)
                    } else {
                        impl.t0()
                    }
                    X.b_2.C(impl, policy, k.f)
                    X.b_2.C(impl, localMap, k.e)
                    val setHash = k.g
                    if (impl.Q || impl.T() != hashCode) {
                        q3.a_2.t(hashCode, impl, hashCode, setHash)
                    }
                    X.b_2.C(impl, materialized, k.d)
                    val order = this.order
                    val orderNumber = order.orderNumber
                    val statusText = order.statusText
                    // The header receives the order number, order date, state, delivery date and
                    // status text straight from the order, with null in two of its other
                    // positions.
                    ComponentKit.SafetyToast(
                        orderNumber,
                        order.orderDate,
                        order.orderState,
                        null,
                        order.deliveryDate,
                        statusText,
                        null,
                        impl,
                        0,
                        72,
                    )
                    // Only the summary title comes from J0_2.h, which takes the modifier, the
                    // value 16 and R.string.summary. The delivery and shipping titles are plain
                    // G1_2.z0 lookups.
                    val summaryTitle = J0_2.h(modifier, 16, impl, R.string.summary, impl)
                    val summaryColor = G1_2.j0(impl).surface
                    val summaryStyles = G1_2.m0(impl).body
                    // Kind 0 makes OrderDetailsSection emit the item rows, the tax row and the
                    // order total. Each of the three sections passes its own integer to f0.d_2.d
                    // together with its content instance.
                    val summaryContent = f0.d_2.d(109666191, OrderDetailsSection(order, 0), impl)
                    // All three dropdowns are called with the same shape: title, null, surface
                    // color, the small body style, false, content, then 221184 and 2. Only the
                    // title and the content change between them.
                    ComponentKit.AppDropdown(
                        summaryTitle,
                        null,
                        summaryColor,
                        summaryStyles.small,
                        false,
                        summaryContent,
                        impl,
                        221184,
                        2,
                    )
                    // One Q3_2.k call with the surfaceVariant color sits between the summary and
                    // delivery sections, and another between delivery and shipping. None follows
                    // the last section.
                    Q3_2.k(null, 0.0f, G1_2.j0(impl).surfaceVariant, impl, 0, 3)
                    val deliveryTitle = G1_2.z0(impl, R.string.delivery)
                    val deliveryColor = G1_2.j0(impl).surface
                    val deliveryStyles = G1_2.m0(impl).body
                    // Kind 1 gives the carrier row and, when present, the tracking row.
                    val deliveryContent = f0.d_2.d(476832120, OrderDetailsSection(order, 1), impl)
                    ComponentKit.AppDropdown(
                        deliveryTitle,
                        null,
                        deliveryColor,
                        deliveryStyles.small,
                        false,
                        deliveryContent,
                        impl,
                        221184,
                        2,
                    )
                    Q3_2.k(null, 0.0f, G1_2.j0(impl).surfaceVariant, impl, 0, 3)
                    val shippingTitle = G1_2.z0(impl, R.string.shipping_information)
                    val shippingColor = G1_2.j0(impl).surface
                    val shippingStyles = G1_2.m0(impl).body
                    // Kind 2 is neither 0 nor 1, so OrderDetailsSection takes its else branch and
                    // shows only the optional ships-to row.
                    val shippingContent = f0.d_2.d(-1266225321, OrderDetailsSection(order, 2), impl)
                    ComponentKit.AppDropdown(
                        shippingTitle,
                        null,
                        shippingColor,
                        shippingStyles.small,
                        false,
                        shippingContent,
                        impl,
                        221184,
                        2,
                    )
                    // Closes the column opened by j0 above. Unlike in OrderDetailsSection, no
                    // trailing call with 16 follows it here.
                    impl.r(true)
                } else {
                    impl.Z()
                }
                Unit
            }

            else -> {
                // Reached by any kind other than 0, including the 2 that OrderDetailsSection also
                // treats as its address case.
                val impl = p1 as ComposerImpl
                val changed = p2 as Int
                if (impl.W(changed and 1, (changed and 3) != 2)) {
                    val modifier = t_2.p0
                    // The column here is materialized from N0_2.d(modifier, 1.0f) rather than from
                    // the bare modifier used in kind 0.
                    val fillWidth = N0_2.d(modifier, 1.0f)
                    val policy = A_2.a(q.c, androidx.compose.ui.d_2.m, impl, 0)
                    val hashCode = impl.R.hashCode()
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(impl, fillWidth)
                    val factory = k.b
                    if (impl.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    impl.j0()
                    if (impl.Q) {
                        impl.l(factory)
                    } else {
                        impl.t0()
                    }
                    X.b_2.C(impl, policy, k.f)
                    X.b_2.C(impl, localMap, k.e)
                    val setHash = k.g
                    if (impl.Q || impl.T() != hashCode) {
                        q3.a_2.t(hashCode, impl, hashCode, setHash)
                    }
                    X.b_2.C(impl, materialized, k.d)
                    // The heading uses the title typography read through
                    // impl.k(AppThemeKey.local), whereas kind 0 styles its section titles with
                    // body.small.
                    ComponentKit.StyledText(
                        G1_2.z0(impl, R.string.shipping_information),
                        null,
                        0L,
                        null,
                        0,
                        false,
                        0,
                        0,
                        null,
                        impl.k(AppThemeKey.local).typography.title,
                        impl,
                        0,
                        510,
                    )
                    // Sits between the heading and the address row, with 12 where
                    // OrderDetailsSection passes 16.
                    androidx.compose.foundation.layout.c_2.h(impl, N0_2.e(modifier, 12))
                    val order = this.order
                    // Same null handling as the address branch of OrderDetailsSection, but here
                    // the row is drawn by AddressRow, which takes one argument fewer than
                    // OrderDetailRow.
                    if (order.address == null) {
                        impl.f0(1890097309)
                    } else {
                        impl.f0(1890097310)
                        AddressRow(G1_2.z0(impl, R.string.order_details_ships_to), order.address, null, impl, 0)
                    }
                    impl.r(false)
                    // The address group opened by f0 lies inside the column, so r(false) closes it
                    // before r(true) closes the column.
                    impl.r(true)
                } else {
                    impl.Z()
                }
                Unit
            }
        }
}
