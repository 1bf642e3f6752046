// Stands in for Compose's saveable state registry under the deobfuscated name "app.saveable.SaveableRegistry".
package app.saveable

typealias SaveableRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry
