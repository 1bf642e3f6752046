// Stands in for the payment form's minified holders (Nb): a value state set through b, or a payment method list's state (v_2) and the event carrying a
// saved credential (V_2: a).
package Nb

class v_2() {
    @JvmField var a: Any? = null
    /** Whether the listed payment methods are being edited. */
    @JvmField var c: Boolean = false

    /** The payment method list's state: its [methods] (a) and whether they are being [editing] (c). */
    constructor(methods: Any?, selected: Any?, editing: Boolean, flag: Boolean) : this() {
        a = methods
        c = editing
    }

    fun b(value: Any?) {
        a = value
    }
}

class V_2(@JvmField val a: Any?)
