package app.uri

import android.content.ContentResolver
import android.net.Uri

/** Uri checks of the image mappers. */
object UriUtils {
    /** A content: URI, or a file: URI into the app's assets (file:///android_asset/...). */
    fun isContentOrAsset(uri: Uri): Boolean =
        uri.scheme == ContentResolver.SCHEME_CONTENT ||
            (uri.scheme == ContentResolver.SCHEME_FILE && uri.pathSegments.firstOrNull() == "android_asset")
}
