// Stands in for a ripple container helper under its minified name (D5.o_2.y): the container of ripples in a view.
package D5

/** Holds the ripples drawn in its view; [a] gives a new ripple for a node. */
class RippleContainer(@JvmField val view: Any?) {
    fun a(owner: U.a_2): U.j_2 = U.j_2()
}

object o_2 {
    /** The ripple container of [view]. */
    @JvmStatic fun y(view: Any?): RippleContainer = RippleContainer(view)
}
