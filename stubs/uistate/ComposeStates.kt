// Stands in for Compose's State and DisposableEffectScope under the names compiled callers import from uistate.
package uistate

typealias StateHolder = androidx.compose.runtime.State<*>
typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
