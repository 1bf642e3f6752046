// Stands in for Compose UI's DragAndDropNode under its minified name androidx.compose.ui.draganddrop.f_2: a modifier node and its measured size (d, packed).
package androidx.compose.ui.draganddrop

import androidx.compose.ui.Modifier

open class f_2 : Modifier.Node() {
    /** The node's size, width in the high 32 bits and height in the low ones. */
    @JvmField var d: Long = 0L
}
