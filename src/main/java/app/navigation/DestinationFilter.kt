/*
 * A predicate that returns true when the destination's info.id is not yet a key in the host's
 * destinationMap. Every kind runs the same check.
 */
package app.navigation

import app.navgraph.NavDestination

class DestinationFilter(
    val host: NavigationController,
    val kind: Int
) : Function1<NavDestination, Boolean> {

    override fun invoke(destination: NavDestination): Boolean {
        return when (kind) {
            0 -> {
                val info = destination.info
                val destinationId = info.id

                !host.destinationMap.containsKey(destinationId)
            }
            else -> {
                val info = destination.info
                val destinationId = info.id

                !host.destinationMap.containsKey(destinationId)
            }
        }
    }
}
