package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** NavGraphBuilder.composable in the form compiled screens call it: the builder first, the defaults mask last. */
@Suppress("UNCHECKED_CAST")
object NavGraphBuilders {
    /** Bits 5 and 6 of [default] give the pop transitions their defaults, the enter and exit ones. */
    @JvmStatic
    fun composable(
        builder: NavGraphBuilder, route: String, arguments: List<*>?, enterTransition: Function1<*, *>?,
        exitTransition: Function1<*, *>?, popEnterTransition: Function1<*, *>?, popExitTransition: Function1<*, *>?,
        content: Function4<*, *, *, *, *>, default: Int,
    ) = builder.composable(
        route,
        enterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
        exitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
        (if (default and 0x20 != 0) enterTransition else popEnterTransition)
            as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
        (if (default and 0x40 != 0) exitTransition else popExitTransition)
            as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
        // A composable lambda holder has every arity, which Kotlin's function cast doesn't see.
        content as? androidx.compose.runtime.internal.ComposableLambda ?: content as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Any?>,
    )
}
