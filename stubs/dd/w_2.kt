// Stands in for the payment library's resolvableString resolution under its minified name dd.w_2.X: the text of a ResolvableString in the composition's Context;
// for navigation-compose's composable (n) and navigation (N) graph builders; and for lifecycle-viewmodel-compose's viewModel (d0).
package dd

import androidx.compose.runtime.Composer
import androidx.navigation.compose.composable

object w_2 {
    /** lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory, extras): [owner]'s view model of [modelClass]. */
    @JvmStatic fun <VM : androidx.lifecycle.ViewModel> d0(modelClass: Class<VM>, owner: androidx.lifecycle.ViewModelStoreOwner?,
        factory: androidx.lifecycle.ViewModelProvider.Factory?, extras: androidx.lifecycle.viewmodel.CreationExtras, composer: Composer): VM =
        providers.obtainViewModel(modelClass, owner, factory, extras, composer)
    @JvmStatic fun X(text: strings.CountryOption, composer: Composer): String = strings.Resolvers.resolve(text, composer)

    /** NavGraphBuilder.composable(route) { content }: the transition arguments are left at their defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun n(builder: androidx.navigation.NavGraphBuilder, route: String, arguments: Any?, deepLinks: Any?, enterTransition: Any?,
        exitTransition: Any?, popEnterTransition: Any?, content: Any, mask: Int) {
        // A composable-lambda holder has every arity, so Kotlin's checked cast to Function4 fails on it: it goes in as it is.
        val block = if (content is androidx.compose.runtime.internal.ComposableLambda) content
            else content as Function4<androidx.compose.animation.AnimatedContentScope, androidx.navigation.NavBackStackEntry, Composer, Int, Any?>
        builder.composable(route, content = block)
    }

    /** NavGraphBuilder.navigation(startDestination, route) { builder }: a nested graph. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun N(builder: androidx.navigation.NavGraphBuilder, startDestination: String, route: String, graph: Function1<*, *>) {
        val nested = androidx.navigation.NavGraphBuilder(builder.provider, startDestination, route)
        (graph as Function1<androidx.navigation.NavGraphBuilder, Any?>).invoke(nested)
        builder.addDestination(nested.build())
    }
}
