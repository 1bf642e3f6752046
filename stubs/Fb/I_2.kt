// Stands in for a payment form's view model under its minified name Fb.I_2: its state (b, an E_2 replaced by compare-and-set).
package Fb

class I_2(initial: E_2) {
    @JvmField val b = Gd.CasStateFlow<Any?>(initial)
}

/** The form's state: its content (a) and whether the form is hidden (b). */
data class E_2(@JvmField val a: Any?, @JvmField val b: Boolean) {
    companion object {
        /** copy(a, b) as compiled callers make it: a null [a] keeps the current content. */
        @JvmStatic fun a(state: E_2, a: Any?, b: Boolean, mask: Int): E_2 = E_2(a ?: state.a, b)
    }
}
