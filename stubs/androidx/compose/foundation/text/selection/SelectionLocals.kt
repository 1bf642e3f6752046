// Stands in for Compose foundation's selection locals under minified names (text.selection): a local unset by default (Q_2) and the
// default text selection colors (q0_2.b: handle and background).
package androidx.compose.foundation.text.selection

object Q_2 {
    @JvmField val a: runtime.CompositionLocalRef = androidx.compose.runtime.staticCompositionLocalOf<Any?> { null }
}

class q0_2(val handleColor: Long, val backgroundColor: Long) {
    companion object {
        @JvmField val b = q0_2(0xFF4286F4, 0x664286F4)
    }
}
