// Stands in for Compose UI's drag-and-drop dispatch under its minified name B.d_2: a hands a drop event to its target.
package B

object d_2 {
    @JvmStatic
    fun a(target: A.d_2, event: androidx.compose.ui.draganddrop.c_2): Boolean = target.a(event)
}
