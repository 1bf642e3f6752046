// Stands in for Compose's text drag observer under its minified name (androidx.compose.foundation.text.q0_2): [e] takes a drag's packed offset.
package androidx.compose.foundation.text

fun interface q0_2 {
    fun e(offset: Long)
}
