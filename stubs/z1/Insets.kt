// Stands in for androidx.core's window insets under minified names (z1): the apply-insets listener ([s_2]) and the insets ([s0_2])
// with their implementation ([s0_2.Impl]: the insets of each type mask).
package z1

import android.view.View

/** OnApplyWindowInsetsListener. */
interface s_2 {
    fun i(view: View, insets: s0_2): s0_2
}

/** One side each: left ([a]), top ([b]), right ([c]), bottom ([d]). */
class InsetsValues(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

/** WindowInsetsCompat: its implementation ([a]); [a] () is the system window's bottom inset. */
class s0_2(@JvmField val a: Impl) {
    class Impl(private val byType: Map<Int, InsetsValues> = emptyMap()) {
        /** The insets of the types in [typeMask] (none when not known). */
        fun g(typeMask: Int): InsetsValues = byType[typeMask] ?: InsetsValues(0, 0, 0, 0)
    }

    /** getSystemWindowInsetBottom: the bottom of the system bars (type mask 519). */
    fun a(): Int = a.g(519).d
}
