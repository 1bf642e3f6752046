// Stand-in for Coil's fetcher API (coil.fetch): turns a request's data into encoded bytes or a
// drawable.
package coil.fetch

import android.graphics.drawable.Drawable
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.request.Options

fun interface Fetcher {
    suspend fun fetch(): FetchResult?

    fun interface Factory<T : Any> {
        fun create(data: T, options: Options, imageLoader: ImageLoader): Fetcher?
    }
}

sealed class FetchResult

data class SourceResult(
    val source: ImageSource,
    val mimeType: String?,
    val dataSource: DataSource,
) : FetchResult()

data class DrawableResult(
    val drawable: Drawable,
    val isSampled: Boolean,
    val dataSource: DataSource,
) : FetchResult()
