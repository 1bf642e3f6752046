// Stands in for Compose foundation's selection locals under minified names (text.selection): a local unset by default (Q_2) and the
// default text selection colors (q0_2.b: handle and background).
package androidx.compose.foundation.text.selection

object Q_2 {
    /** The first-commit app.payment.ButtonShapes' first local: built from the default provider's kind 25, whose lambda reads this field. */
    @JvmField val a: runtime.CompositionLocalRef = app.payment.ButtonShapes.PRIMARY_LOCAL
}

class q0_2(val handleColor: Long, val backgroundColor: Long) {
    companion object {
        @JvmField val b = q0_2(0xFF4286F4, 0x664286F4)
    }
}
