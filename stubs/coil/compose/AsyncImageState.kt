// Stand-in for Coil Compose's AsyncImagePainter.State under its minified names: h_2 the state,
// d_2 empty, f_2 loading, g_2 success, e_2 error; a is the painter to show, b the request's result.
package coil.compose

import androidx.compose.ui.graphics.painter.Painter
import coil.request.ErrorResult
import coil.request.SuccessResult

sealed class h_2 {
    abstract val a: Painter?
}

object d_2 : h_2() {
    override val a: Painter? get() = null
}

class f_2(override val a: Painter?) : h_2()

class g_2(override val a: Painter, val b: SuccessResult) : h_2()

class e_2(override val a: Painter?, val b: ErrorResult) : h_2()
