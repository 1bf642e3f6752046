// Stands in for androidx.navigation.NavDeepLink: a deep link's uri pattern and the names of its {argument} segments.
package androidx.navigation

open class NavDeepLink(val uriPattern: String) {
    /** The pattern's argument names in order (argumentsNames), under the name compiled navigation code calls. */
    fun keys(): List<String> = Regex("\\{([^}]+)\\}").findAll(uriPattern).map { it.groupValues[1] }.toList()
}
