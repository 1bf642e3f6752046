// Stands in for kotlin.collections.EmptyMap under the name common.EmptyMap: the shared empty map, as INSTANCE.
package common

object EmptyMap {
    @JvmField
    val INSTANCE: Map<Any?, Nothing> = emptyMap()
}
