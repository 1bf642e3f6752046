// Stand-in for a minified lambda class of the Intercom Android SDK (kind 9, the one the app uses):
// the step from a navigation destination to the graph that holds it. Generic in what it steps over,
// as compiled Java callers hold it raw (an Object-to-Object function).
package io.intercom.android.sdk.survey.ui.components

import androidx.navigation.NavDestination

class d_2<T>(private val kind: Int) : (T) -> T? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(destination: T): T? = (destination as NavDestination).parent as T?
}
