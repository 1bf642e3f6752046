/*
 * Converts one input into a form to load, picked by kind: 0 wraps a ByteArray in a ByteBuffer, 1
 * turns a file-style Uri into a File, 2 takes an HttpUrl's url, 3 and 4 build numeric
 * android.resource URIs, and any other kind parses a String as a Uri. Each branch casts data
 * without a check, so data of the wrong type throws. Where a branch rejects its input it returns
 * null.
 */
package app.imageload

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import app.collections.CollectionUtils
import app.http.HttpUrl
import app.request.Options
import app.text.StringUtils
import app.uri.UriUtils
import java.io.File
import java.nio.ByteBuffer

class DataMapper(
    val kind: Int
) {

    fun map(data: Any?, options: Options): Any? {
        return when (kind) {
            0 -> {
                // wrap does not copy the array, so later writes to the ByteArray show through the
                // buffer.
                ByteBuffer.wrap(data as ByteArray)
            }
            1 -> {
                val uri = data as Uri
                if (UriUtils.isContentOrAsset(uri = uri)) {
                    null
                } else {
                    // A null scheme gets past this check, so a bare path such as /data/a.png
                    // reaches File(uri.toString()).
                    if (uri.scheme.let { it != null && it != "file" }) {
                        null
                    } else {
                        val path = uri.path.orEmpty()
                        val firstChar = StringUtils.startsWithChar(path, '/')
                        val shouldHandleUri = firstChar && CollectionUtils.firstOrNull(uri.pathSegments) != null

                        if (shouldHandleUri.not()) {
                            null
                        } else {
                            if (uri.scheme == "file") uri.path?.let { File(it) } else File(uri.toString())
                        }
                    }
                }
            }
            2 -> {
                val url = data as HttpUrl

                url.url
            }
            3 -> {
                val context = options.context
                val resourceId = (data as Number).toInt()
                val resources = context.resources

                // getResourceEntryName throws Resources.NotFoundException for an unknown id, which
                // the catch below turns into null.
                try {
                    // Check if this is a valid resource ID
                    val entryName = resources.getResourceEntryName(resourceId)
                    val shouldHandleResourceId = entryName != null

                    if (shouldHandleResourceId) {
                        Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$resourceId")
                    } else {
                        null
                    }
                } catch (e: Resources.NotFoundException) {
                    null
                }
            }
            4 -> {
                val uri = data as Uri
                val shouldHandleUri = uri.scheme == "android.resource"
                        && !uri.authority.isNullOrBlank() &&
                        uri.pathSegments.size == 2

                if (shouldHandleUri.not()) {
                    null
                } else {
                    val authority = uri.authority.orEmpty()
                    val packageManager = options.context.packageManager
                    val resourcesForApplication = packageManager.getResourcesForApplication(authority)

                    val segments = uri.pathSegments
                    val type = segments[0]
                    val name = segments[1]
                    val id = resourcesForApplication.getIdentifier(name, type, authority)

                    // getIdentifier returns 0 when nothing matches, and error then throws
                    // IllegalStateException.
                    if (id == 0) error("Invalid android.resource URI: $uri")

                    Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$id")
                }
            }
            else -> {
                val stringUri = data as String

                return Uri.parse(stringUri)
            }
        }
    }
}
