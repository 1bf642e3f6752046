package empty

import androidx.compose.runtime.Composer
import androidx.compose.runtime.UiTree
import androidx.compose.ui.Modifier

/** What a section shows in place of a list that has nothing to show. */
object EmptyState {
    @JvmStatic
    fun show(modifier: Modifier?, composer: Composer, changed: Int) {
        UiTree.leaf("EmptyState")
    }
}
