// Stands in for a Compose text field's decorator node under its minified name (androidx.compose.foundation.text.input.internal.Y_2):
// the focusable node it delegates to ([k]).
package androidx.compose.foundation.text.input.internal

class Y_2 {
    @JvmField val k: androidx.compose.foundation.a0_2 = androidx.compose.foundation.a0_2()
}
