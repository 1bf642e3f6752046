// Stand-in for Coil's ImageSource (coil.decode): the encoded bytes of an image, as a file or as a
// stream.
package coil.decode

import android.content.Context
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer
import java.io.Closeable

class ImageSource private constructor(
    private val file: Path?,
    private val fileSystem: FileSystem,
    val diskCacheKey: String?,
    private var source: BufferedSource?,
) : Closeable {
    constructor(file: Path, fileSystem: FileSystem, diskCacheKey: String? = null) :
        this(file, fileSystem, diskCacheKey, null)

    constructor(source: BufferedSource, context: Context) : this(null, FileSystem.SYSTEM, null, source)

    /** The bytes, opened from the file on first use. */
    fun source(): BufferedSource = source ?: fileSystem.source(file!!).buffer().also { source = it }

    fun fileOrNull(): Path? = file

    override fun close() {
        source?.close()
    }
}
