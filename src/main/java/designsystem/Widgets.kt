package designsystem

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.t_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import widgets.AppWidgets

/** The app's small widgets (widgets.AppWidgets) under the names the checkout screens call them by. */
object Widgets {
    /** A text label in [style] ([AppWidgets.Label]). */
    @JvmStatic
    fun bodyText(
        text: String, modifier: t_2?, color: Long, textAlign: TextAlign?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: X.m_2, changed: Int, defaults: Int,
    ) = AppWidgets.Label(text, modifier, color, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, defaults)

    /** A remote image ([AppWidgets.RemoteImage]). */
    @JvmStatic
    fun remoteImage(
        placeholderRes: Int, modifier: t_2?, data: Any?, contentScale: ContentScale?, contentDescription: String?,
        cacheKey: String?, model: Any?, composer: X.m_2, changed: Int, defaults: Int,
    ) = AppWidgets.RemoteImage(placeholderRes, modifier, data, contentScale, contentDescription, cacheKey, model, composer, changed, defaults)
}
