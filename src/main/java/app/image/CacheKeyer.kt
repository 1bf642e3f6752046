/*
 * Turns image data into Coil cache keys, with the data type fixed by the kind passed in; data of
 * another type throws ClassCastException.
 */
package app.image

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import app.util.key
import com.velrevex.tallatro.model.store.S3Key
import coil.key.Keyer
import coil.request.Options

class CacheKeyer(private val kind: Int) : Keyer<Any> {
    override fun key(data: Any, options: Options): String = when (kind) {
        0 -> "s3:${(data as S3Key).s3Key}"
        1 -> (data as Thumbnail).key
        else -> {
            val uri = data as Uri
            if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
                // Resource images differ by day and night theme, so the night bits join the key;
                // for example, UI_MODE_NIGHT_YES gives "<uri>-32".
                val nightMode = options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                "$uri-$nightMode"
            } else uri.toString()
        }
    }
}
