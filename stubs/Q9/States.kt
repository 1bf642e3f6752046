// Stands in for the customer sheet's screen states under their minified names (Q9): the base (j0_2), the loading, listing
// and editing states (g0_2, i0_2, h0_2) and the add-payment-method form (f0_2: payment method code c, bank account
// result u, and whether the dismissal confirmation shows v).
package Q9

abstract class j0_2

class g0_2 : j0_2()

class i0_2 : j0_2()

class h0_2 : j0_2()

class f0_2(@JvmField val c: String, @JvmField val u: Any?, @JvmField val v: Boolean) : j0_2() {
    companion object {
        /** copy$default as compiled callers make it: bit 17 of [mask] clear takes [v] (the 14th value), the rest is kept. */
        @JvmStatic
        fun c(
            state: f0_2, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Boolean, p7: Boolean, p8: Any?, p9: Any?,
            p10: Boolean, p11: Any?, p12: Any?, p13: Boolean, v: Boolean, p15: Any?, mask: Int,
        ): f0_2 = f0_2(state.c, state.u, if (mask and (1 shl 17) == 0) v else state.v)
    }
}
