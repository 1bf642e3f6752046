// Stands in for Compose foundation's selection container under minified names (text.selection.S, .k): content laid out over a selection.
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.g_2

/** The selection a container shows. */
interface k

object S {
    /** The container: [content] placed by [alignment] inside a box. */
    @JvmStatic
    fun b(selection: k, alignment: g_2, content: f0.c_2, composer: Composer, changed: Int) =
        Box(contentAlignment = alignment as Alignment) { content.invoke(composer, 0) }
}
