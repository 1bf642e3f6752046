// Stands in for Compose UI's DragAndDropTarget under its minified name A.d_2: the drop handler a dragged item is given to (a).
package A

open class d_2(@JvmField val a: (androidx.compose.ui.draganddrop.c_2) -> Boolean)
