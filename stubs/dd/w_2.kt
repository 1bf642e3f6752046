// Stands in for the payment library's resolvableString resolution under its minified name dd.w_2.X: the text of a ResolvableString in the composition's Context;
// and for navigation-compose's composable (n) and navigation (N) graph builders.
package dd

import androidx.compose.runtime.Composer
import androidx.navigation.compose.composable

object w_2 {
    @JvmStatic fun X(text: strings.CountryOption, composer: Composer): String = strings.Resolvers.resolve(text, composer)

    /** NavGraphBuilder.composable(route) { content }: the transition arguments are left at their defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun n(builder: androidx.navigation.NavGraphBuilder, route: String, arguments: Any?, deepLinks: Any?, enterTransition: Any?,
        exitTransition: Any?, popEnterTransition: Any?, content: Any, mask: Int) {
        builder.composable(route, content = content as Function4<androidx.compose.animation.AnimatedContentScope, androidx.navigation.NavBackStackEntry, Composer, Int, Any?>)
    }

    /** NavGraphBuilder.navigation(startDestination, route) { builder }: a nested graph. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun N(builder: androidx.navigation.NavGraphBuilder, startDestination: String, route: String, graph: Function1<*, *>) {
        val nested = androidx.navigation.NavGraphBuilder(builder.provider, startDestination, route)
        (graph as Function1<androidx.navigation.NavGraphBuilder, Any?>).invoke(nested)
        builder.addDestination(nested.build())
    }
}
