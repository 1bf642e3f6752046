// Stands in for a ripple's state layer under its minified name (T5.h_2): bounded or not, its colour, and the interactions in force.
package T5

import kotlinx.coroutines.CoroutineScope

class h_2(@JvmField val bounded: Boolean, @JvmField val color: Any?) {
    @JvmField val interactions = ArrayList<Any?>()
    fun d(interaction: Any?, scope: CoroutineScope) {
        interactions.add(interaction)
    }
}
