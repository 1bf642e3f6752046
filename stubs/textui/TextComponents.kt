// Stands in for the payment SDK's text composable (textui.TextComponents) in its compiled form.
package textui

import androidx.compose.runtime.Composer
import androidx.compose.ui.t_2

object TextComponents {
    @JvmStatic
    fun text(text: String, modifier: t_2?, color: Long, fontWeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
             onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.material.g3_2.b(text, modifier, color, 0L, null, fontWeight, null, 0L, null, null, 0L, overflow, softWrap,
            if (defaults and 64 != 0) Int.MAX_VALUE else maxLines, if (defaults and 128 != 0) 1 else minLines, onTextLayout, style,
            composer, 0, 0, 0)
}
