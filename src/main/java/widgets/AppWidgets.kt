package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.u5_2
import androidx.compose.ui.asModifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.t_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** The app's own small widgets that the compiled screens call. */
object AppWidgets {
    /**
     * A text label: [text] in [style] (the current text style when none), in [color] unless it is 0
     * (unspecified). Each set bit of [defaults] leaves the argument at that position at its default.
     */
    @JvmStatic
    fun Label(
        text: String,
        modifier: t_2?,
        color: Long,
        textAlign: TextAlign?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        style: TextStyle?,
        composer: X.m_2,
        changed: Int,
        defaults: Int,
    ) {
        u5_2.b(
            text,
            if (defaults and 0x2 != 0) null else modifier,
            if (defaults and 0x4 != 0) 0L else color,
            0L, null, null, null, 0L, null,
            if (defaults and 0x8 != 0) null else textAlign,
            0L,
            if (defaults and 0x10 != 0) 1 else overflow,
            if (defaults and 0x20 != 0) true else softWrap,
            if (defaults and 0x40 != 0) Int.MAX_VALUE else maxLines,
            if (defaults and 0x80 != 0) 1 else minLines,
            if (defaults and 0x100 != 0) null else onTextLayout,
            if (defaults and 0x200 != 0) null else style,
            composer, changed, 0, 0,
        )
    }

    /**
     * A list: [content] (a composable lambda) laid out in a column inside [contentPadding]. [state] is the list's scroll
     * state, which the stand-in's column does not need.
     */
    @JvmStatic
    fun ContentList(modifier: t_2?, state: Any?, contentPadding: PaddingValues, content: f0.c_2, composer: X.m_2, changed: Int, defaults: Int) {
        Column(modifier.asModifier().padding(contentPadding)) { content.invoke(composer, 0) }
    }

    /**
     * A remote image ([app.ui.components.remoteImage]): [data] loaded in [modifier], [placeholderRes] shown until it
     * comes; [contentScale] Crop when null.
     */
    @JvmStatic
    fun RemoteImage(placeholderRes: Int, modifier: t_2?, data: Any?, contentScale: ContentScale?, contentDescription: String?,
                    cacheKey: String?, model: Any?, composer: X.m_2, changed: Int, defaults: Int) {
        app.ui.components.remoteImage(placeholderRes, modifier.asModifier(), data, contentScale ?: ContentScale.Crop, contentDescription, cacheKey)
    }
}
