// Stands in for androidx.navigation.compose: NavHost shows the current back stack entry's composable; composable() and rememberNavController().
package androidx.navigation.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.UiTree
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator

/** The navigator of composable destinations. */
class ComposeNavigator : Navigator<ComposeNavigator.Destination>() {
    class Destination(navigator: ComposeNavigator, internal val content: Any) : NavDestination("composable") {
        internal var enterTransition: Any? = null
        internal var exitTransition: Any? = null
    }

    override val name: String
        get() = "composable"

    /** Whether a pop is under way; the stand-in animates no transitions, so its entries never read as popping. */
    val isPop = androidx.compose.runtime.mutableStateOf(false)

    override fun createDestination(): Destination = Destination(this) {}
}

private object EntryScope : AnimatedContentScope

private class EntryTransitionScope(override val initialState: NavBackStackEntry, override val targetState: NavBackStackEntry) :
    AnimatedContentTransitionScope<NavBackStackEntry>

@Composable
fun rememberNavController(vararg navigators: Navigator<out NavDestination>): NavHostController {
    val context = LocalContext.current
    return remember {
        NavHostController(context).apply {
            addNavigator(ComposeNavigator())
            navigators.forEach { addNavigator(it) }
        }
    }
}

@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    route: String? = null,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
    sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? = null,
    builder: NavGraphBuilder.() -> Unit,
) {
    // As Compose's NavHost is a restartable composable, its body is a restart scope: a new back stack entry composes it again, not its caller.
    currentComposer.restartScope(NAV_HOST_KEY, NavHostKey, arrayOf(navController, startDestination, modifier, contentAlignment, route, builder)) {
        navHostBody(navController, startDestination, route, builder)
    }
}

private const val NAV_HOST_KEY = 0x4e415648

/** The block a nav host's scope is told by. */
private object NavHostKey

private fun navHostBody(navController: NavHostController, startDestination: String, route: String?, builder: NavGraphBuilder.() -> Unit) {
    val context = LocalContext.current
    remember(navController) {
        context.find<LifecycleOwner>()?.let { navController.setLifecycleOwner(it) }
        context.find<OnBackPressedDispatcherOwner>()?.let { navController.setOnBackPressedDispatcher(it.onBackPressedDispatcher) }
        true
    }
    navController.graph = remember(route, startDestination, builder) {
        NavGraphBuilder(navController.navigatorProvider, startDestination, route).apply(builder).build()
    }
    val entry = navController.currentBackStackEntryFlow.collectAsState(navController.currentBackStackEntry).value
    val shown = remember { arrayOfNulls<NavBackStackEntry>(1) }
    val previous = shown[0]
    shown[0] = entry
    // As AnimatedContent does, a change of destination runs the exit transition of the one leaving and the enter
    // transition of the one coming; the first one shown is both (AnimatedContent asks its initial content's transition too).
    if (entry != null && previous !== entry) {
        val scope = EntryTransitionScope(previous ?: entry, entry)
        (scope.initialState.destination as? ComposeNavigator.Destination)?.exitTransition?.let { (it as Function1<Any?, Any?>)(scope) }
        (entry.destination as? ComposeNavigator.Destination)?.enterTransition?.let { (it as Function1<Any?, Any?>)(scope) }
    }
    UiTree.open("NavHost", value = entry?.destination?.route)
    // As Compose keys each entry's content, a destination remembers its values in a group of its own.
    currentComposer.startReplaceGroup(entry?.destination?.route.hashCode())
    try {
        // The destination's content is a restart scope of its own, as a composable lambda is.
        if (entry != null) {
            val content = (entry.destination as? ComposeNavigator.Destination)?.content
            currentComposer.restartScope(entry.destination.route.hashCode(), content, arrayOf(entry)) { show(entry) }
        }
    } finally {
        currentComposer.endReplaceGroup()
        UiTree.close()
    }
}

@Suppress("UNCHECKED_CAST")
private fun show(entry: NavBackStackEntry) {
    when (val content = (entry.destination as? ComposeNavigator.Destination)?.content) {
        is androidx.compose.runtime.internal.ComposableLambda -> content.invoke(EntryScope, entry, currentComposer, 0)
        is Function4<*, *, *, *, *> -> (content as Function4<Any?, Any?, Composer, Int, Any?>).invoke(EntryScope, entry, currentComposer, 0)
        is Function2<*, *, *> -> (content as Function2<Any?, Any?, Any?>).invoke(EntryScope, entry)
    }
}

/** NavHost as compiled callers call it, with the composer, changed flags and default bits last. */
fun NavHost(
    navController: NavHostController, startDestination: String, modifier: Modifier?, contentAlignment: Alignment?, route: String?,
    enterTransition: Function1<*, *>?, exitTransition: Function1<*, *>?, popEnterTransition: Function1<*, *>?,
    popExitTransition: Function1<*, *>?, sizeTransform: Function1<*, *>?, builder: Function1<*, *>,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    @Suppress("UNCHECKED_CAST")
    NavHost(navController, startDestination, modifier ?: Modifier, contentAlignment ?: Alignment.TopStart, route,
        builder = builder as NavGraphBuilder.() -> Unit)
}

/** Adds a composable destination at route. */
fun NavGraphBuilder.composable(
    route: String,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = exitTransition,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = addComposable(route, content, enterTransition, exitTransition)

/** composable() with compiled content taking the composer and changed flags. */
fun NavGraphBuilder.composable(
    route: String,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = exitTransition,
    content: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Any?>,
) = addComposable(route, content, enterTransition, exitTransition)

private fun NavGraphBuilder.addComposable(route: String, content: Any, enterTransition: Any?, exitTransition: Any?) {
    addDestination(ComposeNavigator.Destination(provider.getNavigator<ComposeNavigator>("composable"), content).also {
        it.route = route
        it.enterTransition = enterTransition
        it.exitTransition = exitTransition
    })
}

private inline fun <reified T> Context.find(): T? {
    var context: Context? = this
    while (context != null) {
        if (context is T) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
