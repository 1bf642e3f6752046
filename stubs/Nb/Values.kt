// Stands in for the payment form's minified holders (Nb): a value state set through b (v_2) and the event carrying a
// saved credential (V_2: a).
package Nb

class v_2 {
    @JvmField var a: Any? = null

    fun b(value: Any?) {
        a = value
    }
}

class V_2(@JvmField val a: Any?)
