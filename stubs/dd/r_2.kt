// Stands in for kotlin.collections.EmptyMap under its minified name (dd.r_2.a).
package dd

object r_2 {
    @JvmField val a: Map<String, List<Any?>> = emptyMap()
}
