package app.compose.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import models.ListContent

/**
 * A lazy list's section row (scope, index, composer, changed): the section at the index of [sections], which belongs to
 * [content]; a tap calls [onClick] with it. [kind] names the list.
 */
class SectionContent(val sections: List<*>, val content: ListContent, val onClick: Function1<Any?, Any?>, val kind: Int) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val section = sections[index]
        Text(section.toString(), Modifier.fillMaxWidth().clickable { onClick(section) }.padding(16.dp))
    }
}
