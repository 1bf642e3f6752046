// Stands in for the payment sheet's wallet settings under the minified name Nb.a_2: whether Google Pay allows credit cards (a), its
// billing address parameters (b), the divider text resource under the wallet buttons (c), and what pressing Google Pay (d) or Link (e) does.
package Nb

class a_2(
    @JvmField val a: Boolean,
    @JvmField val b: Any?,
    @JvmField val c: Int,
    @JvmField val d: rd.a_2<*>,
    @JvmField val e: rd.a_2<*>,
)
