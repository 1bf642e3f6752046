package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.t_2

/** The app's text composables in the compiled form the checkout screen content calls. */
object TextComponents {
    /** A text line (textui.TextComponents.text); a missing text shows as empty. */
    @JvmStatic
    fun AppText(text: String?, modifier: t_2?, color: Long, fontWeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
                onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, defaults: Int) =
        textui.TextComponents.text(text.orEmpty(), modifier, color, fontWeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
            composer, changed, defaults)

    /** A block of text: only [text] is given by its caller; the other slots keep their defaults. */
    @JvmStatic
    fun AppTextBlock(modifier: t_2?, title: Any?, icon: Any?, color: Any?, style: Any?, onClick: Any?, trailing: Any?, selected: Boolean,
                     enabled: Boolean, text: String?, content: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        AppText(text, modifier, 0L, null, 0, false, 0, 0, null, null, composer, 0, 1022)
}
