package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.t_2
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** [ComponentKit]'s compiled-form text, button and icon under the names `ScreeningComposables` calls them by. */
object Widgets {
    /** [ComponentKit.StyledText] in the compiled form. */
    @JvmStatic
    fun text(
        text: String, modifier: t_2?, color: Long, textAlign: TextAlign?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer?, changed: Int, defaults: Int,
    ) = ComponentKit.StyledText(text, modifier, color, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, defaults)

    /** [ComponentKit.primaryButton] in the compiled form. */
    @JvmStatic
    fun button(text: String, onClick: () -> Any?, enabled: Boolean, modifier: t_2?, composer: Composer?, changed: Int, defaults: Int) =
        ComponentKit.primaryButton(text, onClick, enabled, modifier, composer, changed, defaults)

    /** The icon of an icon button: [ComponentKit.buttonContent], the kit's one icon-button content (a choice: the first commit names it only here). */
    @JvmField
    val iconContent = ComponentKit.buttonContent
}
