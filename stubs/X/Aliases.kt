// Stands in for Compose runtime types under minified names that only Kotlin callers use.
package X

typealias F_2 = androidx.compose.runtime.DisposableEffectScope
typealias r0_2 = androidx.compose.runtime.CompositionLocalMap
