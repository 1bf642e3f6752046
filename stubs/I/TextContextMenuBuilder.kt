// Stands in for Compose foundation's TextContextMenuBuilderScope (minified I.a_2): the components ([a]) and filters ([b]) being added.
package I

class a_2 {
    @JvmField val a = Entries<J.b_2>()
    @JvmField val b = Entries<Function1<Any?, Any?>?>()

    /** A list that takes entries through [a]. */
    class Entries<T> {
        @JvmField val items = ArrayList<T>()
        fun a(entry: T) {
            items.add(entry)
        }
    }
}
