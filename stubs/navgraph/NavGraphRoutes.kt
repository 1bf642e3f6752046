// Stands in for navigation-compose's NavGraphBuilder.composable as compiled callers call it (builder first, arguments, transitions, content).
package navgraph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

@Suppress("UNCHECKED_CAST")
object NavGraphRoutes {
    /** Adds a composable destination at route (transitions are (scope) -> transition functions); the arguments list is not used by the stand-in's graph. */
    @JvmStatic
    fun composable(
        builder: NavGraphBuilder, route: String, arguments: List<*>?,
        enterTransition: Any?, exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?, content: Any,
    ) = builder.composable(
        route,
        enterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
        exitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
        (popEnterTransition ?: enterTransition) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
        (popExitTransition ?: exitTransition) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
        // A composable-lambda holder has every arity, so Kotlin's checked cast to Function4 fails on it: it goes in as it is.
        if (content is androidx.compose.runtime.internal.ComposableLambda) content
            else content as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Any?>,
    )
}
