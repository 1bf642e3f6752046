// Stand-in for Coil Compose's AsyncImage and SubcomposeAsyncImage: an image leaf in the Compose
// stand-in's tree, showing what the request's painter holds at this composition.
package coil.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.NullRequestDataException

/** The scope of SubcomposeAsyncImage's slots. */
interface x_2 {
    val painter: AsyncImagePainter
    val contentDescription: String?
}

/** The scope SubcomposeAsyncImage hands its slots: b is the painter. */
class u_2(@JvmField val b: AsyncImagePainter, override val contentDescription: String?) : x_2 {
    override val painter: AsyncImagePainter get() = b
}

typealias SubcomposeAsyncImageScope = x_2

/** The image loader composables use, unless one is provided. */
object t_2 {
    @JvmField
    val a = staticCompositionLocalOf<ImageLoader?> { null }
}

@Composable
fun rememberAsyncImagePainter(
    model: Any?,
    imageLoader: ImageLoader? = null,
    transform: (h_2) -> h_2 = AsyncImagePainter.t,
    onState: ((h_2) -> Unit)? = null,
): AsyncImagePainter {
    val context = LocalContext.current
    val request = model as? ImageRequest ?: ImageRequest.Builder(context).data(model).build()
    val loader = imageLoader ?: t_2.a.current ?: context.imageLoader
    val painter = remember(request) { AsyncImagePainter(request, loader, transform, onState) }
    painter.onCompose()
    return painter
}

/** Gives the placeholder, error or fallback painter that the state calls for. */
private fun withPainters(placeholder: Painter?, error: Painter?, fallback: Painter?): (h_2) -> h_2 = { state ->
    when (state) {
        is f_2 -> if (placeholder != null) f_2(placeholder) else state
        is e_2 -> (if (state.b.c is NullRequestDataException) fallback ?: error else error)?.let { e_2(it, state.b) } ?: state
        else -> state
    }
}

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    onLoading: ((f_2) -> Unit)? = null,
    onSuccess: ((g_2) -> Unit)? = null,
    onError: ((e_2) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    val painter = rememberAsyncImagePainter(model, null, withPainters(placeholder, error, fallback)) { state ->
        when (state) {
            is f_2 -> onLoading?.invoke(state)
            is g_2 -> onSuccess?.invoke(state)
            is e_2 -> onError?.invoke(state)
            else -> {}
        }
    }
    Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
}

@Composable
fun SubcomposeAsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    loading: @Composable (x_2.(f_2) -> Unit)? = null,
    success: @Composable (x_2.(g_2) -> Unit)? = null,
    error: @Composable (x_2.(e_2) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    val painter = rememberAsyncImagePainter(model)
    val scope = u_2(painter, contentDescription)
    Box(modifier) {
        when (val state = painter.state) {
            is f_2 -> loading?.invoke(scope, state) ?: Image(painter, contentDescription, Modifier, alignment, contentScale, alpha, colorFilter)
            is g_2 -> success?.invoke(scope, state) ?: Image(painter, contentDescription, Modifier, alignment, contentScale, alpha, colorFilter)
            is e_2 -> error?.invoke(scope, state) ?: Image(painter, contentDescription, Modifier, alignment, contentScale, alpha, colorFilter)
            else -> Image(painter, contentDescription, Modifier, alignment, contentScale, alpha, colorFilter)
        }
    }
}

/** Coil Compose's compiled helpers under their minified names. */
object c_2 {
    /** The default model equality: plain equals. */
    @JvmField
    val b: Any = Any()

    /** The image loader a composable uses: the provided one, else the process's. */
    @JvmStatic
    fun g(local: CompositionLocal<ImageLoader?>, composer: Composer): ImageLoader =
        local.current ?: LocalContext.current.imageLoader

    /** AsyncImage, compiled form. */
    @JvmStatic
    fun b(
        model: Any?, contentDescription: String?, imageLoader: ImageLoader, modifier: Modifier,
        transform: (h_2) -> h_2, onState: ((h_2) -> Unit)?, alignment: Alignment, contentScale: ContentScale,
        alpha: Float, colorFilter: ColorFilter?, filterQuality: Int, clipToBounds: Boolean, modelEqualityDelegate: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val painter = rememberAsyncImagePainter(model, imageLoader, transform, onState)
        Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
    }

    /** The image content of a SubcomposeAsyncImage slot scope, compiled form. */
    @JvmStatic
    fun f(
        scope: x_2, modifier: Modifier?, painter: Painter?, contentDescription: String?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, clipToBounds: Boolean,
        composer: Composer, changed: Int,
    ) {
        Image(
            painter ?: scope.painter, contentDescription ?: scope.contentDescription, modifier ?: Modifier,
            alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit, if (alpha == 0f) 1f else alpha, colorFilter,
        )
    }

    /**
     * The image content drawn by a painter, compiled form. Its caller passes the alignment, content scale and colour filter
     * under the names Java callers use (g_2, layout.s_2, graphics.s_2), which Alignment, ContentScale and ColorFilter are.
     */
    @JvmStatic
    fun c(
        modifier: Modifier, painter: AsyncImagePainter, contentDescription: String?, alignment: androidx.compose.ui.g_2,
        contentScale: androidx.compose.ui.layout.s_2, alpha: Float, colorFilter: androidx.compose.ui.graphics.s_2?, clipToBounds: Boolean,
        composer: Composer, changed: Int,
    ) {
        Image(painter, contentDescription, modifier, alignment as Alignment, contentScale as ContentScale, alpha, colorFilter as ColorFilter?)
    }
}
