// Stands in for Compose foundation's LazyLayoutItemProvider under its minified name (androidx.compose.foundation.lazy.layout.N_2):
// what a lazy layout composes for the item at an index.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer

interface N_2 {
    /** Item(index, key): composes the item at [index], kept under [key]. */
    fun Item(index: Int, key: Any, composer: Composer?, changed: Int)
}
