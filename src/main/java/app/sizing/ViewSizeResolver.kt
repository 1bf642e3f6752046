/*
 * Works out an image view's target size from its layout params or its measured size, with padding
 * optionally subtracted. size() answers at once when both sides resolve. Otherwise it registers a
 * pre-draw listener, which resumes the coroutine at the first pre-draw that gives a usable size
 * and then removes itself. Cancelling the coroutine removes the listener too.
 */
package app.sizing

import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import kotlinx.coroutines.suspendCancellableCoroutine

class ViewSizeResolver(
    val view: ImageView,
    val subtractPadding: Boolean
) : SizeResolver {
    /**
     * Returns null when either side cannot be resolved. The height is not computed once the width
     * has failed.
     */
    fun computeSize(): Size2? {
        val width = resolveDimension(
            layoutParamSize = view.layoutParams?.width ?: -1,
            paramSize = view.width,
            padding = if (subtractPadding) view.paddingLeft + view.paddingRight else 0
        ) ?: return null
        val height = resolveDimension(
            layoutParamSize = view.layoutParams?.height ?: -1,
            paramSize = view.height,
            padding = if (subtractPadding) view.paddingTop + view.paddingBottom else 0
        ) ?: return null
        return Size2(width, height)
    }

    /**
     * If the view has no usable size yet, this suspends until a pre-draw at which it has one.
     */
    override suspend fun size(): Size2 = computeSize() ?: suspendCancellableCoroutine { continuation ->
        val observer = view.viewTreeObserver
        val listener = object : ViewTreeObserver.OnPreDrawListener {
            private var resumed = false
            override fun onPreDraw(): Boolean {
                // Only the first pre-draw with a usable size is handled. Returning true never blocks the draw.
                if (resumed) return true
                val size = computeSize()
                if (size != null) {
                    resumed = true
                    // The captured observer may no longer be alive at this point, so removal falls
                    // back to the view's current observer.
                    val viewTreeObserver = if (observer.isAlive) observer else view.viewTreeObserver
                    viewTreeObserver.removeOnPreDrawListener(this)
                    continuation.resume(size, null)
                }
                return true
            }
        }
        observer.addOnPreDrawListener(listener)
        continuation.invokeOnCancellation {
            val viewTreeObserver = if (observer.isAlive) {
                observer
            } else {
                view.viewTreeObserver
            }
            viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    companion object {
        /**
         * Checks in order: WRAP_CONTENT, then a positive fixed param, then the measured size.
         * Param 200 with padding 16 gives AddressRow(184). MATCH_PARENT with width 500 and padding
         * 20 gives AddressRow(480). If nothing is above zero, the result is null.
         */
        fun resolveDimension(layoutParamSize: Int, paramSize: Int, padding: Int): SectionLayouts? {
            if (layoutParamSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return ContentBuilder
            } else if (layoutParamSize - padding > 0) {
                return AddressRow(layoutParamSize - padding)
            } else if (paramSize - padding > 0) {
                return AddressRow(paramSize - padding)
            } else {
                return null
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        other is ViewSizeResolver && view == other.view &&
                subtractPadding == other.subtractPadding
    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + subtractPadding.hashCode()
        return result
    }
}
