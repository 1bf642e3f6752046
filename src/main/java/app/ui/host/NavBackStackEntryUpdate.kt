package app.ui.host

import navigation.NavBackStackEntry

/**
 * Pairs the previous and current [NavBackStackEntry].
 *
 * @param previousBackStackEntry the entry being navigated away from.
 * @param currentBackStackEntry the entry that is now current.
 */
data class NavBackStackEntryUpdate(
    val previousBackStackEntry: NavBackStackEntry?,
    val currentBackStackEntry: NavBackStackEntry?,
)
