// Stands in for a Compose foundation text local under its minified name (text.t_2): the key of the local, unset by default.
package androidx.compose.foundation.text

object t_2 {
    @JvmField val a: runtime.CompositionLocalKey = androidx.compose.runtime.staticCompositionLocalOf<Any?> { null }
}
