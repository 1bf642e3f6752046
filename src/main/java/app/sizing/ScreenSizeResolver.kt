/*
 * Builds a square Size2 from the display's larger pixel dimension, read again on each call. A
 * 1080x2400 display gives AddressRow(2400) for both sides. Equality follows the context.
 */
package app.sizing

import android.content.Context

class ScreenSizeResolver(
    val context: Context
) : SizeResolver {
    override suspend fun size(): Size2 {
        val displayMetrics = context.resources.displayMetrics
        val largerDimension = maxOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val dimension = AddressRow(largerDimension)
        return Size2(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean =
        other is ScreenSizeResolver && context == other.context
    override fun hashCode(): Int = context.hashCode()
}
