// Stands in for a polling view model under its minified name Gb.E_2: its state (c, an s_2 replaced by compare-and-set).
package Gb

class E_2(initial: s_2) {
    @JvmField val c = Gd.CasStateFlow<Any?>(initial)

    /** handleCancel: a failed or abandoned poll ends as canceled. */
    fun m() {
        val state = c.value as s_2
        c.value = s_2(state.a, r_2.Canceled)
    }
}

/** The polling state: the count remaining (a) and the status (b). */
data class s_2(@JvmField val a: Int, @JvmField val b: Any?) {
    /** The polling status (its name for the screen's callbacks). */
    val c: Any? get() = b

    companion object {
        /** copy(a, b) as compiled callers make it: a null [b] keeps the current status. */
        @JvmStatic fun a(state: s_2, a: Int, b: Any?, mask: Int): s_2 = s_2(a, b ?: state.b)
    }
}
