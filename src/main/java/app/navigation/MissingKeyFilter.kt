/*
 * A predicate that returns true when key is absent from source.keys(). It fetches the keys again
 * on each call, and every kind gives the same result.
 */
package app.navigation

import app.navgraph.TextHolder

class MissingKeyFilter(
    val source: TextHolder,
    val kind: Int
) : Function1<String, Boolean> {

    override fun invoke(key: String): Boolean {
        return when (kind) {
            0 -> {
                val keys = source.keys()
                val contains = keys.contains(element = key)

                !contains
            }

            else -> {
                val keys = source.keys()
                val contains = keys.contains(element = key)

                !contains
            }
        }
    }
}
