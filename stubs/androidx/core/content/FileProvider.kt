// Stands in for androidx.core.content.FileProvider: content Uris for the app's own files under a provider authority.
package androidx.core.content

import android.content.Context
import android.net.Uri
import java.io.File

open class FileProvider {
    companion object {
        /** The file's canonical path under content://authority (the stand-in names no path roots). */
        @JvmStatic
        fun getUriForFile(context: Context, authority: String, file: File): Uri =
            Uri.Builder().scheme("content").authority(authority).encodedPath(Uri.encode(file.canonicalPath, "/")).build()
    }
}
