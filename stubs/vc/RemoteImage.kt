// Stands in for Coil's compose image under its minified names (vc): the ImageLoader (y_2), the default state transform and
// state callback (b_2.a, b_2.b) and the content that loads and draws a URL (o_2).
package vc

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

typealias y_2 = coil.ImageLoader

object b_2 {
    /** The default transform: the state as it is. */
    @JvmField val a: rd.e_2<Any?, Any?, Any?, Any?> = object : rd.e_2<Any?, Any?, Any?, Any?> {
        override fun invoke(state: Any?, p2: Any?, p3: Any?): Any? = state
    }

    /** The default state callback: nothing. */
    @JvmField val b: rd.e_2<Any?, Any?, Any?, Any?> = object : rd.e_2<Any?, Any?, Any?, Any?> {
        override fun invoke(state: Any?, p2: Any?, p3: Any?): Any? = Unit
    }
}

/** The image's content: loads [url] and draws it in [modifier]. */
class o_2(
    private val url: String,
    private val imageLoader: y_2,
    private val animated: Boolean,
    private val placeholder: Any?,
    private val transform: rd.e_2<*, *, *, *>,
    private val onState: rd.e_2<*, *, *, *>,
    private val modifier: Modifier,
    private val alignment: Alignment,
    private val contentScale: Any?,
    private val colorFilter: Any?,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        AsyncImage(url, null, modifier, alignment = alignment, contentScale = (contentScale as? ContentScale) ?: ContentScale.Fit)
    }
}
