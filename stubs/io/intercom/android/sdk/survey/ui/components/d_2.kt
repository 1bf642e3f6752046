// Stand-in for a minified lambda class of the Intercom Android SDK (kind 9, the one the app uses):
// the step from a navigation destination to the graph that holds it.
package io.intercom.android.sdk.survey.ui.components

import androidx.navigation.NavDestination

class d_2(private val kind: Int) : (NavDestination) -> NavDestination? {
    override fun invoke(destination: NavDestination): NavDestination? = destination.parent
}
