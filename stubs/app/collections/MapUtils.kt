// Stands in for Kotlin's emptyMap() under the name the pay job passes it by (app.collections.MapUtils.DEFAULT).
package app.collections

object MapUtils {
    @JvmField val DEFAULT: Map<Any?, Any?> = emptyMap()
}
