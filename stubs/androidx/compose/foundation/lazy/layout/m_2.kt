// Stands in for Compose foundation's LazyLayout under its minified name (androidx.compose.foundation.lazy.layout.m_2): c = LazyLayout,
// f = SkippableItem (an item under its saved state), d = LazyLayoutPinnableItem.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.UiTree
import androidx.compose.ui.Modifier
import provider.ItemProviderFactory

object m_2 {
    /** LazyLayout(itemProvider, modifier, prefetchState, measurePolicy): records its container and builds its item provider; the stand-in measures nothing. */
    @JvmStatic
    fun c(itemProvider: ItemProviderFactory, modifier: Modifier?, prefetchState: Z_2?, measurePolicy: P_2, composer: Composer?, changed: Int) {
        UiTree.open("LazyLayout")
        itemProvider()
        UiTree.close()
    }

    /** SkippableItem(itemProvider, saveableStateHolder, index, key): the item at [index], its saveable state kept under [key]. */
    @JvmStatic
    fun f(itemProvider: N_2, saveableStateHolder: saveable.SaveableStateHolder, index: Int, key: Any, composer: Composer?, changed: Int) {
        (saveableStateHolder as androidx.compose.runtime.saveable.SaveableStateHolder).SaveableStateProvider(key) {
            itemProvider.Item(index, key, composer, 0)
        }
    }

    /** LazyLayoutPinnableItem(key, index, pinnedItemList, content): composes [content]; the stand-in pins nothing. */
    @JvmStatic
    fun d(key: Any?, index: Int, pinnedItemList: W_2, content: content.ItemContent, composer: Composer?, changed: Int) {
        content.invoke(composer, 0)
    }
}
