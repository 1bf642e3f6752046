// Stands in for Compose runtime's composition data of a composer (minified tooling type).
package i0

class b_2(@JvmField val a: androidx.compose.runtime.ComposerImpl)
