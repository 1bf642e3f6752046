// Stands in for Compose foundation's LazyLayout under its minified name (androidx.compose.foundation.lazy.layout.m_2): c = LazyLayout.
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
}
