package app.checkout2

import rb.j0_2
import rb.k0_2

/**
 * The payment form's view model as the checkout lambdas read it: its options (a) and how billing details are collected
 * (f).
 */
open class PaymentViewModel(@JvmField val a: Options, @JvmField val f: BillingDetailsCollection) {
    /** a: whether an authentication error alone asks for a notice, without an action being required as well. */
    class Options(@JvmField val a: Boolean)

    /** How the name is collected (b) and how the billing address is collected (d). */
    class BillingDetailsCollection(@JvmField val b: k0_2, @JvmField val d: j0_2)
}
