/*
 * Renders the body of one collapsible order section, chosen by kind, by calling OrderDetailRow
 * once per label and value taken from the Order. Kinds 0 and 1 put their rows inside a column node
 * that is set up the same way and closed by r(true). The remaining kind emits its single optional
 * row without that column. Every branch runs its body only when the W check passes, otherwise
 * calls Z, and returns Unit. OrderSummaryColumn builds one instance per section, with kinds 0, 1
 * and 2.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.A_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.q
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.t_2
import app.orders.Order
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.G1_2
import java.math.BigDecimal
import y0.k

/**
 * Content of the collapsable order detail sections: 0 lists the items and totals,
 * 1 shows carrier and tracking, anything else the shipping address.
 */
class OrderDetailsSection(
    @JvmField val order: Order,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * p1 is never read. p2 must be a ComposerImpl and p3 an Int, or the casts throw
     * ClassCastException.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val kind = this.kind
        val impl = p2 as ComposerImpl
        val changed = p3 as Int
        return when (kind) {
            0 -> {
                // The second argument is false only when the 0x11 bits of changed equal 16. So
                // changed 16 gives false, while 17 or 0 give true. When W returns false, the whole
                // branch goes to Z and no rows are emitted.
                if (impl.W(changed and 1, (changed and 0x11) != 16)) {
                    val arrangement = q.g(8)
                    val modifier = t_2.p0
                    val policy = A_2.a(arrangement, androidx.compose.ui.d_2.m, impl, 6)
                    val hashCode = impl.R.hashCode()
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(impl, modifier)
                    val factory = k.b
                    // A null from B() calls X.b_2.v() and then throws, so none of the emission
                    // below runs.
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
                    // The hash step runs when Q is true or when T() returns something other than
                    // the hashCode taken from impl.R. An unchanged hash on a later pass skips it.
                    if (impl.Q || impl.T() != hashCode) {
                        q3.a_2.t(hashCode, impl, hashCode, setHash)
                    }
                    X.b_2.C(impl, materialized, k.d)
                    // This f0 call and the r(false) after the loop bracket the rows emitted by the
                    // loop. The tax and total rows come after r(false) and sit outside that
                    // bracket.
                    impl.f0(403028628)
                    val order = this.order
                    // Each line item adds three rows: name, quantity and price. An order with two
                    // items yields six rows before the totals. An empty item list yields none, but
                    // the tax and total rows still appear.
                    for (lineItem in order.items) {
                        OrderDetailRow(G1_2.z0(impl, R.string.order_details_item), lineItem.name, null, null, impl, 0)
                        OrderDetailRow(G1_2.z0(impl, R.string.order_details_qty), lineItem.quantity, null, null, impl, 0)
                        OrderDetailRow(
                            G1_2.z0(impl, R.string.order_details_item_total),
                            A1_2.c0(BigDecimal(lineItem.totalPrice)),
                            null,
                            null,
                            impl,
                            0,
                        )
                    }
                    impl.r(false)
                    // The tax row uses the fixed string "$0.00" and passes 48 as its last
                    // argument, where the other rows pass 0.
                    OrderDetailRow(G1_2.z0(impl, R.string.order_details_tax), "\$0.00", null, null, impl, 48)
                    OrderDetailRow(
                        G1_2.z0(impl, R.string.order_details_order_total),
                        A1_2.c0(BigDecimal(order.orderTotalPrice)),
                        null,
                        null,
                        impl,
                        0,
                    )
                    // Paired with the j0 call that opened the column. Each branch that calls j0
                    // ends its column with r(true), and the branch without j0 makes no r(true)
                    // call.
                    impl.r(true)
                    androidx.compose.foundation.layout.c_2.h(impl, N0_2.e(t_2.p0, 16))
                } else {
                    impl.Z()
                }
                Unit
            }

            1 -> {
                // Same gating, column setup and hash step as kind 0. Only the rows inside the
                // column differ.
                if (impl.W(changed and 1, (changed and 0x11) != 16)) {
                    val arrangement = q.g(8)
                    val modifier = t_2.p0
                    val policy = A_2.a(arrangement, androidx.compose.ui.d_2.m, impl, 6)
                    val hashCode = impl.R.hashCode()
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(impl, modifier)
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
                    val carrierLabel = G1_2.z0(impl, R.string.order_details_carrier)
                    val order = this.order
                    // The carrier row is emitted unconditionally, so an order without tracking
                    // still shows its carrier.
                    OrderDetailRow(carrierLabel, order.carrier, null, null, impl, 0)
                    // The two branches pass different values to f0, and both are closed by the
                    // r(false) below. The group opens and closes the same way whether or not a
                    // tracking number exists.
                    if (order.trackingNumber == null) {
                        impl.f0(894361905)
                    } else {
                        impl.f0(894361906)
                        OrderDetailRow(
                            G1_2.z0(impl, R.string.order_details_tracking),
                            order.trackingNumber,
                            null,
                            null,
                            impl,
                            0,
                        )
                    }
                    impl.r(false)
                    // r(false) closes the tracking group first, then r(true) closes the column
                    // that contains it.
                    impl.r(true)
                    androidx.compose.foundation.layout.c_2.h(impl, N0_2.e(modifier, 16))
                } else {
                    impl.Z()
                }
                Unit
            }

            else -> {
                // This branch creates no column node and calls neither j0 nor r(true). Its only
                // bracket is the f0 and r(false) pair around the optional address row.
                if (impl.W(changed and 1, (changed and 0x11) != 16)) {
                    val order = this.order
                    // With a null address nothing is emitted between f0 and r(false), leaving only
                    // the trailing call with 16.
                    if (order.address == null) {
                        impl.f0(579276023)
                    } else {
                        impl.f0(579276024)
                        OrderDetailRow(G1_2.z0(impl, R.string.order_details_ships_to), order.address, null, null, impl, 0)
                    }
                    impl.r(false)
                    androidx.compose.foundation.layout.c_2.h(impl, N0_2.e(t_2.p0, 16))
                } else {
                    impl.Z()
                }
                Unit
            }
        }
    }
}
