// Stand-in for Coil Compose's AsyncImagePainter: loads its request through the image loader once it
// is composed, and shows the placeholder, then the loaded image (or the error image). Its state is
// snapshot state, so the screen composes again when the load ends.
package coil.compose

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.painter.DrawablePainter
import androidx.compose.ui.graphics.painter.Painter
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AsyncImagePainter(
    val request: ImageRequest,
    val imageLoader: ImageLoader,
    private val transform: (h_2) -> h_2 = t,
    private val onState: ((h_2) -> Unit)? = null,
) : Painter() {
    /** The current state. */
    @JvmField
    val q: MutableState<h_2> = mutableStateOf(transform(f_2(request.placeholder()?.let { DrawablePainter(it, "placeholder ${request.data}") })))

    val state: h_2 get() = q.value

    override val description: String
        get() = when (val s = state) {
            is g_2 -> "image ${request.data}"
            is e_2 -> s.a?.description ?: "error ${request.data}"
            else -> s.a?.description ?: "loading ${request.data}"
        }

    /** Starts the load when first composed; later compositions reuse its result. */
    fun onCompose() {
        LaunchedEffect(this) {
            val result = withContext(Dispatchers.IO) { imageLoader.execute(request) }
            val next = when (result) {
                is SuccessResult -> g_2(DrawablePainter(result.drawable, "image ${request.data}"), result)
                is ErrorResult -> e_2(result.drawable?.let { DrawablePainter(it, "error ${request.data}") }, result)
            }
            q.value = transform(next)
            onState?.invoke(q.value)
        }
    }

    companion object {
        /** The default transform: the state as it is. */
        @JvmField
        val t: (h_2) -> h_2 = { it }
    }
}
