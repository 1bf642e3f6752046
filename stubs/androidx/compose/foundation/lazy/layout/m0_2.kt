// Stands in for Compose foundation's LazySaveableStateHolder (minified androidx.compose.foundation.lazy.layout.m0_2): a lazy layout's
// saveable registry over what was restored, asking the parent registry what can be saved, beside the items' state holder.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistryImpl

class m0_2(
    parent: SaveableStateRegistry?,
    restored: Map<String, List<Any?>>?,
    @JvmField val wrappedHolder: g0.c_2,
) : SaveableStateRegistry by SaveableStateRegistryImpl(restored, { parent?.canBeSaved(it) ?: true }) {
    /** SaveableStateProvider: composes [content], whose saveable values this holder keeps under [key]. */
    fun a(key: Any?, content: f0.c_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        content.invoke(composer, 0)
    }
}
