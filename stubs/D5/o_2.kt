// Stands in for a ripple container helper under its minified name (D5.o_2.y): the container of ripples in a view; and for
// Compose UI's Rect(offset, size) (n).
package D5

/** Holds the ripples drawn in its view; [a] gives a new ripple for a node. */
class RippleContainer(@JvmField val view: Any?) {
    fun a(owner: U.a_2): U.j_2 = U.j_2()
}

object o_2 {
    /** Rect(offset, size): the rectangle at a packed Offset with a packed Size. */
    @JvmStatic fun n(offset: Long, size: Long): androidx.compose.ui.geometry.Rect {
        val origin = androidx.compose.ui.geometry.Offset(offset)
        val extent = androidx.compose.ui.geometry.Size(size)
        return androidx.compose.ui.geometry.Rect(origin.x, origin.y, origin.x + extent.width, origin.y + extent.height)
    }

    /** The ripple container of [view]. */
    @JvmStatic fun y(view: Any?): RippleContainer = RippleContainer(view)
}
