// Stands in for the Kotlin standard library's map helpers (kotlin.collections.MapsKt, minified as app.util.MapUtils2).
package app.util

object MapUtils2 {
    /** A read-only copy of [map]. */
    @JvmStatic
    fun <K, V> toReadOnlyMap(map: Map<out K, V>): Map<K, V> = map.toMap()

    /** [first]'s entries with [second]'s added over them. */
    @JvmStatic
    fun <K, V> plus(first: Map<out K, V>, second: Map<out K, V>): Map<K, V> = first + second
}
