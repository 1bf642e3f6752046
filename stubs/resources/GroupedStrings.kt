// Stands in for Compose's stringResource as compiled callers reach it inside a replace group of its own (resources.groupedStringResource).
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** Opens the replace group [key] on [groupComposer], reads string [id] and closes the group; [changed] is the caller's flag. */
fun groupedStringResource(groupComposer: Composer, key: Int, id: Int, composer: Composer, changed: Boolean): String {
    groupComposer.startReplaceGroup(key)
    val text = stringResource(id)
    groupComposer.endReplaceGroup()
    return text
}
