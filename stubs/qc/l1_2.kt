// Stands in for the Stripe payment code's minified check (qc.l1_2): a() tells whether the check passes.
package qc

fun interface l1_2 {
    fun a(): Boolean
}
