package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A lazy list's item row (scope, index, composer, changed): the item at the index of [items]; a tap calls [onClick] with it. [kind] names the list. */
class ItemContent(val kind: Int, val items: List<*>, val onClick: Function1<Any?, Any?>) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index]
        Text(item.toString(), Modifier.fillMaxWidth().clickable { onClick(item) }.padding(16.dp))
    }
}
