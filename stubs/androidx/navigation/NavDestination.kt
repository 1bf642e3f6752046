// Stands in for androidx.navigation.NavDestination and NavGraph: destinations found by route, with {argument} segments.
package androidx.navigation

import android.os.Bundle

open class NavDestination(val navigatorName: String) {
    /** The navigator's name under its minified name. */
    val a: String get() = navigatorName

    /** The destination itself, whose route compiled screens read under this name. */
    val destinationInfo: NavDestination get() = this

    /** The destination itself, whose id compiled navigation code reads under this name. */
    val info: NavDestination get() = this

    var route: String? = null
        set(value) {
            field = value
            pattern = value?.let { routePattern(it) }
        }

    private var pattern: Regex? = null

    var parent: NavGraph? = null
        internal set

    val id: Int
        get() = route?.let { "android-app://androidx.navigation/$it".hashCode() } ?: 0

    /** The route's argument names in order. */
    internal val argumentNames: List<String>
        get() = route?.let { r -> Regex("\\{([^}]+)\\}").findAll(r).map { it.groupValues[1] }.toList() } ?: emptyList()

    /** The arguments a concrete route gives this destination's route, or null when it doesn't match. */
    internal fun matchRoute(concrete: String): Bundle? {
        if (concrete == route) return Bundle()
        val match = pattern?.matchEntire(concrete) ?: return null
        return Bundle().apply { argumentNames.forEachIndexed { i, name -> match.groups[i + 1]?.let { putString(name, android.net.Uri.decode(it.value)) } } }
    }

    fun addInDefaultArgs(args: Bundle?): Bundle? = if (args == null) null else Bundle(args)

    override fun toString(): String = "${javaClass.simpleName}(0x${Integer.toHexString(id)}) route=$route"

    private companion object {
        fun routePattern(route: String): Regex {
            val out = StringBuilder()
            var i = 0
            Regex("\\{[^}]+\\}").findAll(route).forEach { m ->
                out.append(Regex.escape(route.substring(i, m.range.first)))
                out.append(if (route.lastIndexOf('?', m.range.first) >= 0) "([^&]*)" else "([^/?&]+)")
                i = m.range.last + 1
            }
            out.append(Regex.escape(route.substring(i)))
            return Regex(out.toString())
        }
    }
}

open class NavGraph(navigatorName: String = "navigation") : NavDestination(navigatorName) {
    internal val nodes = LinkedHashMap<String, NavDestination>()

    var startDestinationRoute: String? = null

    fun addDestination(node: NavDestination) {
        nodes[node.route ?: throw IllegalArgumentException("Destinations must have a route")] = node
        node.parent = this
    }

    /** The destination and its arguments for a concrete route, looking into nested graphs. */
    internal fun findRoute(concrete: String): Pair<NavDestination, Bundle>? {
        for (node in nodes.values) {
            node.matchRoute(concrete)?.let { return node to it }
            if (node is NavGraph) node.findRoute(concrete)?.let { return it }
        }
        return null
    }
}
