package products

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velrevex.tallatro.model.v2.Category

/** The items of a product type list: one clickable entry per product type, named by its string, handing it to [onClick]. */
@Suppress("UNCHECKED_CAST")
class ProductTypeItems(private val items: List<*>, private val kind: Int, private val onClick: Function1<*, *>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index ->
            val item = items[index]
            val label = if (item is Category) stringResource(item.stringResource) else item.toString()
            Text(label, Modifier.clickable { (onClick as Function1<Any?, Any?>)(item) })
        }
    }
}
