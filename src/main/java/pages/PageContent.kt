package pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import state.PagerScreenState

/** One page of a tabbed pager screen (a (scope, page, composer, changed) lambda): the page's entries; a click hands the entry to [onSelect]. */
class PageContent(@JvmField val state: PagerScreenState, @JvmField val onEvent: Function1<*, *>, @JvmField val onSelect: Function1<*, *>,
                  @JvmField val kind: Int) : rd.f_2<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        Column(Modifier) {
            state.pages.getOrNull(page as Int)?.forEach { entry ->
                Text(entry.toString(), Modifier.clickable { (onSelect as (Any?) -> Any?).invoke(entry) })
            }
        }
        return Unit
    }
}
