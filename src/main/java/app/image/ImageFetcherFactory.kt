/*
 * Creates the fetcher for one data kind: 0 builds an S3ImageFetcher and any other value a
 * ThumbnailImageFetcher; data of the wrong type throws ClassCastException at the cast.
 */
package app.image

import app.auth.StoreApiImpl
import coil.ImageLoader
import coil.fetch.Fetcher
import coil.request.Options
import com.velrevex.tallatro.model.store.S3Key

class ImageFetcherFactory(private val service: StoreApiImpl, private val kind: Int) : Fetcher.Factory<Any> {
    override fun create(data: Any, options: Options, imageLoader: ImageLoader): Fetcher = when (kind) {
        0 -> S3ImageFetcher(data as S3Key, service, options)
        else -> ThumbnailImageFetcher(data as Thumbnail, service, options)
    }
}
