// Stands in for the payment form's view events under their minified names (Nb): the event that hands a field's value on
// (K_2), the sink that takes the form's events (t_2), and the event sent once the form is shown (U_2.a).
package Nb

class K_2(@JvmField val a: Any?)

fun interface t_2 {
    fun a(event: Any?)
}

class U_2 private constructor() {
    companion object {
        @JvmField val a = U_2()
    }
}
