/*
 * Loads an image by S3 key for Coil, trying the disk cache first under the same "s3:" key that
 * CacheKeyer builds for kind 0. On a miss it asks the store API for the bytes, which arrive Base64
 * encoded. It decodes them, writes the decoded bytes into the disk cache and serves them from
 * memory. Both paths report the MIME type as image/png, whatever the stored format is.
 */
package app.image

import app.auth.StoreApiImpl
import android.util.Base64
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.store.S3Key
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.imageLoader
import coil.request.Options
import java.io.ByteArrayInputStream
import java.io.FileOutputStream
import java.io.IOException
import okio.FileSystem
import okio.buffer
import okio.source

class S3ImageFetcher(private val key: S3Key, private val api: StoreApiImpl, private val options: Options) : Fetcher {
    override suspend fun fetch(): FetchResult? {
        val disk = options.context.imageLoader.diskCache
        val diskKey = "s3:${key.s3Key}"
        disk?.get(diskKey)?.use { snapshot ->
            try {
                return SourceResult(ImageSource(snapshot.data, FileSystem.SYSTEM, diskKey), "image/png", DataSource.DISK)
            } finally {
                snapshot.close()
            }
        }
        // Any reply other than OnSuccessNext fails the load with an IOException, and nothing is
        // cached.
        val bytes = when (val apiReply = api.getImageByteArray(key)) {
            is ApiReply.OnSuccessNext -> apiReply.value
            else -> throw IOException("Empty body")
        }
        val decoded = Base64.decode(bytes, Base64.DEFAULT)
        val bufferedSource = ByteArrayInputStream(decoded).source().buffer()
        disk?.edit(diskKey)?.let { editor ->
            try {
                FileOutputStream(editor.data.toFile()).use { it.write(decoded) }
                editor.commit()
            } catch (e: Exception) {
                // Aborting drops the half-written entry before the error propagates to Coil.
                editor.abort()
                throw e
            }
        }
        return SourceResult(source = ImageSource(bufferedSource, options.context), mimeType = "image/png", dataSource = DataSource.NETWORK)
    }
}
