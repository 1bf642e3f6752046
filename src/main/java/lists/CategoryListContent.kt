package lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velrevex.tallatro.model.v2.Category

/** The category list's rows: one per entry of [list], by its name; a tap calls [onCategoryClick] with it. [kind] names the list. */
class CategoryListContent(val kind: Int, val list: List<*>, val onCategoryClick: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        list.forEach { item ->
            val label = if (item is Category) stringResource(item.stringResource) else item.toString()
            Text(label, Modifier.fillMaxWidth().clickable { (onCategoryClick as Function1<Any?, Any?>)(item) }.padding(16.dp))
        }
    }
}
