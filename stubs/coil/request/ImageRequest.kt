// Stand-in for Coil's ImageRequest (coil.request): what to load, how to cache it, and what to show
// meanwhile or on failure.
package coil.request

import android.content.Context
import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.size.Size

class ImageRequest private constructor(
    val context: Context,
    val data: Any?,
    val memoryCacheKey: String?,
    val diskCacheKey: String?,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val placeholderRes: Int,
    val errorRes: Int,
    val fallbackRes: Int,
    val size: Size,
    val target: ((ImageResult) -> Unit)?,
) {
    fun placeholder(): Drawable? = drawable(placeholderRes)

    fun error(): Drawable? = drawable(errorRes)

    fun fallback(): Drawable? = drawable(fallbackRes) ?: error()

    private fun drawable(res: Int): Drawable? = if (res != 0) context.getDrawable(res) else null

    fun newBuilder() = Builder(this)

    /** Requests for the same data with the same settings are equal, so a composition reuses its load. */
    override fun equals(other: Any?): Boolean = other is ImageRequest && fields() == other.fields()

    override fun hashCode(): Int = fields().hashCode()

    private fun fields() = listOf(
        context, data, memoryCacheKey, diskCacheKey, memoryCachePolicy, diskCachePolicy,
        placeholderRes, errorRes, fallbackRes, size, target,
    )

    class Builder(private val context: Context) {
        private var data: Any? = null
        private var memoryCacheKey: String? = null
        private var diskCacheKey: String? = null
        private var memoryCachePolicy = CachePolicy.ENABLED
        private var diskCachePolicy = CachePolicy.ENABLED
        private var placeholderRes = 0
        private var errorRes = 0
        private var fallbackRes = 0
        private var size = Size.ORIGINAL
        private var target: ((ImageResult) -> Unit)? = null

        constructor(request: ImageRequest) : this(request.context) {
            data = request.data
            memoryCacheKey = request.memoryCacheKey
            diskCacheKey = request.diskCacheKey
            memoryCachePolicy = request.memoryCachePolicy
            diskCachePolicy = request.diskCachePolicy
            placeholderRes = request.placeholderRes
            errorRes = request.errorRes
            fallbackRes = request.fallbackRes
            size = request.size
            target = request.target
        }

        fun data(data: Any?) = apply { this.data = data }
        fun memoryCacheKey(key: String?) = apply { memoryCacheKey = key }
        fun diskCacheKey(key: String?) = apply { diskCacheKey = key }
        fun memoryCachePolicy(policy: CachePolicy) = apply { memoryCachePolicy = policy }
        fun diskCachePolicy(policy: CachePolicy) = apply { diskCachePolicy = policy }
        fun placeholder(drawableResId: Int) = apply { placeholderRes = drawableResId }
        fun error(drawableResId: Int) = apply { errorRes = drawableResId }
        fun fallback(drawableResId: Int) = apply { fallbackRes = drawableResId }
        fun size(size: Size) = apply { this.size = size }
        fun size(width: Int, height: Int) = apply { size = Size(width, height) }
        // This target takes one callback with the whole result, unlike Coil's Builder.target,
        // which takes separate start, error and success callbacks given drawables.
        fun target(onResult: (ImageResult) -> Unit) = apply { target = onResult }

        fun build() = ImageRequest(
            context, data, memoryCacheKey, diskCacheKey, memoryCachePolicy, diskCachePolicy,
            placeholderRes, errorRes, fallbackRes, size, target,
        )
    }
}

sealed class ImageResult {
    abstract val drawable: Drawable?
    abstract val request: ImageRequest
}

class SuccessResult(
    override val drawable: Drawable,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: String?,
) : ImageResult()

class ErrorResult(
    override val drawable: Drawable?,
    override val request: ImageRequest,
    val throwable: Throwable,
) : ImageResult() {
    /** The throwable, under the name the minified callers read it by. */
    val c: Throwable get() = throwable
}

/** A running request, which can be cancelled. */
interface Disposable {
    /**
     * Coil's Disposable also exposes the running job; this stub has only this flag and dispose.
     */
    val isDisposed: Boolean
    fun dispose()
}
