// Stands in for a Compose local the payment SDK provides (unset by default) under the name locals.LocalDefaults.
package locals

object LocalDefaults {
    @JvmField val LOCAL: runtime.CompositionLocalRef = androidx.compose.runtime.staticCompositionLocalOf<Any?> { null }
}
