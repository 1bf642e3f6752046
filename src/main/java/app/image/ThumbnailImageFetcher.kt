/*
 * Fetches product thumbnails for Coil, stored on disk under Thumbnail.key, the same key CacheKeyer
 * builds for kind 1. A cache hit is returned as PNG source data for Coil to decode. A miss returns
 * the downloaded bitmap already wrapped as a drawable. The store API supplies a decoded Bitmap
 * rather than bytes, so caching re-encodes it.
 */
package app.image

import app.auth.StoreApiImpl
import app.util.key
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toDrawable
import com.velrevex.tallatro.model.api.ApiReply
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.imageLoader
import coil.request.Options
import java.io.FileOutputStream
import java.io.IOException
import okio.FileSystem

// Serves the thumbnail from the disk cache when present, otherwise downloads it and stores it as PNG.
class ThumbnailImageFetcher(private val thumbnail: Thumbnail, private val api: StoreApiImpl, private val options: Options) : Fetcher {
    override suspend fun fetch(): FetchResult? {
        val disk = options.context.imageLoader.diskCache
        val diskKey = thumbnail.key
        disk?.get(diskKey)?.use { snapshot ->
            try {
                return SourceResult(ImageSource(snapshot.data, FileSystem.SYSTEM, diskKey), "image/png", DataSource.DISK)
            } finally {
                snapshot.close()
            }
        }

        // Any reply but OnSuccessNext throws IOException, so the load fails before the cache is
        // touched.
        val bitmap = when (val apiReply = api.getImageThumbnail(thumbnail.vendorId, thumbnail.sku)) {
            is ApiReply.OnSuccessNext -> apiReply.value
            else -> throw IOException("Empty body")
        }
        val drawable = bitmap.toDrawable(options.context.resources)
        disk?.edit(diskKey)?.let { editor ->
            try {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                FileOutputStream(editor.data.toFile()).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                editor.commit()
            } catch (e: Exception) {
                editor.abort()
                throw e
            }
        }
        return DrawableResult(drawable, isSampled = false, dataSource = DataSource.NETWORK)
    }
}
