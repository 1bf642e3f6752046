// Stands in for Compose UI's default layer block of a placed layout (minified M_2): a block that leaves the layer as it is.
package androidx.compose.ui.layout

object M_2 {
    @JvmField
    val c: (Any?) -> Unit = {}
}
