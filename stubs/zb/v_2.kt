// Stands in for the payment sheet's PaymentSelection under its minified name zb.v_2: a() tells whether the selection
// needs confirming before paying.
package zb

abstract class v_2 {
    abstract fun a(): Boolean
}
