// Stands in for Compose UI's IntrinsicMeasurable (minified androidx.compose.ui.layout.B_2): the intrinsic sizes of a child
// (min/max width for a height, min/max height for a width).
package androidx.compose.ui.layout

interface B_2 {
    fun c(width: Int): Int
    fun E(height: Int): Int
    fun q0(height: Int): Int
    fun K(width: Int): Int
}
