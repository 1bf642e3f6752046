// Stands in for androidx.navigation.NavController and NavHostController: a back stack of destinations by route, following the host's lifecycle and back presses.
package androidx.navigation

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

open class NavController(val context: Context) : navigation.NavController() {
    private val backQueue = ArrayDeque<NavBackStackEntry>()
    private var graphField: NavGraph? = null
    private var hostState = Lifecycle.State.INITIALIZED
    private val currentEntryFlow = MutableSharedFlow<NavBackStackEntry>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val navigatorProvider = NavigatorProvider()

    /** The saved back stacks by destination id (the id of the state saved for it), under the name compiled navigation
     * code reads; this stand-in saves no back stack, so it stays empty. */
    val destinationMap: Map<Int, String?> = emptyMap()

    internal val navigatorState = NavigatorState(this)

    /** The back press callback: pops the back stack. */
    @JvmField
    val f: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            popBackStack()
        }
    }

    /** Whether back presses may reach this controller. */
    @JvmField
    var g: Boolean = true

    val currentBackStackEntryFlow: Flow<NavBackStackEntry> = currentEntryFlow

    var graph: NavGraph
        get() = graphField ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
        set(value) {
            if (graphField === value) return
            if (graphField != null && backQueue.isNotEmpty()) {
                // A new graph keeps the back stack: each entry takes the new graph's destination of its route.
                graphField = value
                backQueue.forEach { entry -> entry.destination.route?.let { value.nodes[it] }?.let { entry.destination = it } }
                return
            }
            graphField = value
            value.startDestinationRoute?.let { navigate(it) }
        }

    val currentBackStackEntry: NavBackStackEntry?
        get() = backQueue.lastOrNull()

    /** The screen below the current one: graph entries are passed over. */
    val previousBackStackEntry: NavBackStackEntry?
        get() = backQueue.dropLast(1).lastOrNull { it.destination !is NavGraph }

    /** previousBackStackEntry under its minified name. */
    fun d(): NavBackStackEntry? = previousBackStackEntry

    val currentDestination: NavDestination?
        get() = currentBackStackEntry?.destination

    fun <T : Navigator<out NavDestination>> addNavigator(navigator: T) {
        navigator.state = navigatorState
        navigatorProvider.addNavigator(navigator)
    }

    override fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) = navigate(route, NavOptionsBuilder().apply(builder).build())

    @JvmOverloads
    fun navigate(route: String, navOptions: NavOptions? = null) {
        var (destination, args) = graph.findRoute(route)
            ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph $graphField")
        // A nested graph is entered at its start destination, the graph's own entry below it (its screens scope to it).
        val graphs = ArrayList<NavDestination>()
        while (destination is NavGraph) {
            val start = destination.startDestinationRoute?.let { destination.nodes[it] } ?: break
            graphs += destination
            destination = start
        }
        navOptions?.popUpToRoute?.let { popBackStack(it, navOptions.popUpToInclusive) }
        if (navOptions?.launchSingleTop == true && currentDestination == destination) {
            // As the real controller's single-top launch keeps the top entry (its id, lifecycle and view models), the
            // same arguments leave it as it is: it is dispatched again and nothing is relaunched.
            currentBackStackEntry?.takeIf { sameArguments(it.arguments, args) }?.let { currentEntryFlow.tryEmit(it); return }
            pop()
        }
        graphs.filter { graph -> backQueue.none { it.destination === graph } }.forEach { push(NavBackStackEntry(it, args, this)) }
        push(NavBackStackEntry(destination, args, this))
    }

    override fun popBackStack(): Boolean {
        val route = currentDestination?.route ?: return false
        return popBackStack(route, true)
    }

    fun popBackStack(route: String, inclusive: Boolean): Boolean {
        val index = backQueue.indexOfLast { it.destination.route == route || it.destination.matchRoute(route) != null }
        if (index < 0) return false
        val keep = if (inclusive) index else index + 1
        if (keep == backQueue.size) return false
        while (backQueue.size > keep) pop()
        // A graph whose last screen was popped goes with it.
        while (backQueue.size > 1 && backQueue.last().destination is NavGraph) pop()
        update()
        return true
    }

    /** Pops [entry], the top of the back stack (popEntryFromBackStack under the name compiled navigation code calls);
     * this stand-in saves no entry state, so [saveState] adds nothing to [options]. */
    fun handleEntry(entry: NavBackStackEntry, saveState: Boolean = false, options: ArrayDeque<Any?> = ArrayDeque()) {
        pop()
        update()
    }

    fun navigateUp(): Boolean = if (c() == 1) false else popBackStack()

    /** navigateUp */
    fun h(): Boolean = navigateUp()

    /** The number of destinations on the back stack. */
    fun c(): Int = backQueue.count { it.destination !is NavGraph }

    override fun getBackStackEntry(route: String): NavBackStackEntry =
        backQueue.lastOrNull { it.destination.route == route || it.destination.matchRoute(route) != null }
            ?: throw IllegalArgumentException("No destination with route $route is on the NavController's back stack. The current destination is $currentDestination")

    /** Puts [backStackEntry] on the back stack after the [restoredEntries] it brings back (those not on it yet); [node] and
     * [finalArgs] are the entry's own destination and arguments. */
    fun addEntryToBackStack(node: NavDestination, finalArgs: Bundle?, backStackEntry: NavBackStackEntry,
                            restoredEntries: List<NavBackStackEntry> = emptyList()) {
        (restoredEntries + backStackEntry).filter { it !in backQueue }.forEach { push(it) }
    }

    open fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            hostState = event.targetState
            update()
        })
    }

    open fun setOnBackPressedDispatcher(dispatcher: OnBackPressedDispatcher) {
        f.remove()
        dispatcher.addCallback(f)
    }

    private fun push(entry: NavBackStackEntry) {
        backQueue.addLast(entry)
        update()
        currentEntryFlow.tryEmit(entry)
    }

    private fun pop() {
        val entry = backQueue.removeLast()
        entry.moveTo(Lifecycle.State.DESTROYED)
        entry.viewModelStore.clear()
        backQueue.lastOrNull()?.let { currentEntryFlow.tryEmit(it) }
    }

    @Suppress("DEPRECATION")
    private fun sameArguments(held: Bundle?, args: Bundle): Boolean =
        (held ?: Bundle()).let { it.keySet() == args.keySet() && it.keySet().all { key -> it.get(key) == args.get(key) } }

    /** The top entry follows the host; those below it stay created. */
    private fun update() {
        backQueue.forEachIndexed { i, entry ->
            val max = if (i == backQueue.size - 1) Lifecycle.State.RESUMED else Lifecycle.State.CREATED
            entry.moveTo(if (hostState < max) hostState.coerceAtLeast(Lifecycle.State.CREATED) else max)
        }
        f.isEnabled = g && c() > 1
    }
}

open class NavHostController(context: Context) : NavController(context) {
    /** navigate(route, navOptions) under its minified name (j3.x_2.f). */
    fun f(route: String, navOptions: NavOptions?) = navigate(route, navOptions)
}

class NavOptions internal constructor(
    val launchSingleTop: Boolean,
    val popUpToRoute: String?,
    val popUpToInclusive: Boolean,
)

class NavOptionsBuilder {
    var launchSingleTop: Boolean = false
    private var popUpToRoute: String? = null
    private var inclusive = false

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToRoute = route
        inclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }

    internal fun build() = NavOptions(launchSingleTop, popUpToRoute, inclusive)

    /** popUpTo(route) { popUpToBuilder } (compiled callers' form). */
    @Suppress("UNCHECKED_CAST")
    fun a(popUpToBuilder: Function1<*, *>, route: String) =
        popUpTo(route) { (popUpToBuilder as Function1<PopUpToBuilder, Any?>)(this) }
}

class PopUpToBuilder {
    var inclusive: Boolean = false

    /** inclusive (compiled callers' name). */
    var a: Boolean
        get() = inclusive
        set(value) { inclusive = value }
}

/** Builds a graph of destinations with startDestination first shown. */
open class NavGraphBuilder(val provider: NavigatorProvider, val startDestination: String, val route: String?) {
    private val destinations = ArrayList<NavDestination>()

    fun addDestination(destination: NavDestination) {
        destinations.add(destination)
    }

    open fun build(): NavGraph = NavGraph().also { graph ->
        graph.route = route
        graph.startDestinationRoute = startDestination
        destinations.forEach { graph.addDestination(it) }
    }
}
