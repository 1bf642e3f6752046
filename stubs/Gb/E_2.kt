// Stands in for a polling view model under its minified name Gb.E_2: its state (c, an s_2 replaced by compare-and-set).
package Gb

class E_2(initial: s_2) {
    @JvmField val c = Gd.CasStateFlow<Any?>(initial)
}

/** The polling state: the count remaining (a) and the status (b). */
data class s_2(@JvmField val a: Int, @JvmField val b: Any?) {
    companion object {
        /** copy(a, b) as compiled callers make it: a null [b] keeps the current status. */
        @JvmStatic fun a(state: s_2, a: Int, b: Any?, mask: Int): s_2 = s_2(a, b ?: state.b)
    }
}
