// Stands in for Compose's saveable state under minified names (g0); each points at androidx.compose.runtime.saveable.
package g0

typealias k = androidx.compose.runtime.saveable.SaverScope
typealias i_2 = androidx.compose.runtime.saveable.Saver<Any?, Any>
typealias e_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
typealias h_2 = androidx.compose.runtime.saveable.SaveableStateRegistryImpl
typealias a_2 = androidx.compose.runtime.saveable.SaveableHolder
