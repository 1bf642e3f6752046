// Stand-in for minified helpers that compiled-style Compose calls
// (com.google.android.gms.internal.measurement.z1_2): painterResource and the circular progress
// indicator, the payment SDK's Html text (d), the product details' magnification picker (i). Other members of this minified class stand for other code.
package com.google.android.gms.internal.measurement

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.t_2
import androidx.compose.ui.unit.Dp

object z1_2 {
    /** The payment SDK's Html text: [html] shown as plain text in [color] and [style]; the image loader, link style, image alignment and click handler are left at their defaults by its callers. */
    @JvmStatic fun d(html: String, modifier: t_2?, imageLoader: Any?, color: Long, style: androidx.compose.ui.text.TextStyle, enabled: Boolean,
        urlSpanStyle: Any?, imageAlign: Int, onClick: Any?, composer: Composer?, changed: Int, default: Int) =
        androidx.compose.material3.Text(android.text.Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_COMPACT).toString(),
            modifier.asModifier(), color = Color(color.toULong()), style = style)

    /** painterResource(id). */
    @JvmStatic fun D(id: Int, composer: Composer?, changed: Int): Painter = painterResource(id)
    /** painterResource(id) as source screens call it. */
    @JvmStatic fun D(id: Int): Painter = painterResource(id)
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor); [default] bits mark the values left out. */
    @JvmStatic fun a(modifier: t_2?, color: Long, strokeWidth: Float, trackColor: Long, composer: Composer?, changed: Int, default: Int) =
        CircularProgressIndicator(modifier.asModifier(),
            if (default and 2 != 0 || color == 0L) MaterialTheme.colorScheme.primary else Color(color.toULong()),
            if (default and 4 != 0) Dp(4f) else Dp(strokeWidth),
            if (default and 8 != 0 || trackColor == 0L) Color.Transparent else Color(trackColor.toULong()))

    /** androidx.tracing's Trace.beginSection(label). */
    @JvmStatic fun t(label: String) = android.os.Trace.beginSection(label)

    /**
     * LazyVerticalGrid's body (LazyGrid): records the grid and its column setting. The stand-in's grids have no item scope,
     * so [content] (the LazyGridScope builder) adds nothing to the recorded tree.
     */
    @JvmStatic fun h(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.lazy.grid.LazyGridState,
                     slots: androidx.compose.foundation.lazy.grid.c_2, contentPadding: androidx.compose.foundation.layout.PaddingValues,
                     reverseLayout: Boolean, flingBehavior: androidx.compose.foundation.gestures.FlingBehavior, userScrollEnabled: Boolean,
                     overscrollEffect: androidx.compose.foundation.OverscrollEffect?, verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
                     horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, content: Function1<*, *>,
                     composer: Composer, changed: Int, default: Int) {
        androidx.compose.runtime.UiTree.leaf("LazyVerticalGrid", value = slots.a.columns)
    }

    /** Provides [value] to [content] and draws it; the stand-in's content reads nothing from it. */
    @JvmStatic fun c(value: Any?, content: f0.c_2, composer: Composer, changed: Int) {
        content.invoke(composer, 0)
    }

    /**
     * The product details' magnification picker (as `SizeLayouts.SizeList` is the size picker): each option, [selected]
     * marked (a pick goes to [onSelect]), then the reader strength guide's link, which runs [onClick].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(options: List<*>, selected: String?, onClick: () -> Any?, onSelect: Function1<*, *>, modifier: t_2?, composer: Composer, changed: Int) =
        androidx.compose.foundation.layout.Column(modifier.asModifier()) {
            options.forEach { option ->
                androidx.compose.foundation.layout.Row {
                    androidx.compose.material3.RadioButton(selected = option.toString() == selected, onClick = { (onSelect as Function1<Any?, Any?>)(option) })
                    androidx.compose.material3.Text(option.toString())
                }
            }
            androidx.compose.material3.TextButton(onClick = { androidx.compose.foundation.runHandler(onClick) }) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.velrevex.tallatro.R.string.reader_strength_guide))
            }
        }
}
