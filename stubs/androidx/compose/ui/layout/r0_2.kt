// Stands in for Compose UI's LocalPinnableContainer under its minified name (androidx.compose.ui.layout.r0_2.a): none is provided by default.
package androidx.compose.ui.layout

object r0_2 {
    @JvmField val a: androidx.compose.runtime.ProvidableCompositionLocal<Any?> = androidx.compose.runtime.compositionLocalOf { null }
}
