// Stands in for okio's Okio class (b_2) and the minified members of its file system, file handle and buffered source, on the real okio classes.
package pe

import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import okio.FileHandle
import okio.FileSystem
import okio.Path
import okio.Source
import okio.Timeout
import okio.buffer

object b_2 {
    /** Okio.buffer(source). */
    @JvmStatic
    fun c(source: Source): BufferedSourceAccess = BufferedSourceAccess(source.buffer())
}

/** A buffered source under its minified member names. */
class BufferedSourceAccess(@JvmField val source: BufferedSource) : Source {
    /** readIntLe. */
    fun h(): Int = source.readIntLe()

    /** readShortLe. */
    fun m(): Short = source.readShortLe()

    /** readLongLe. */
    fun j(): Long = source.readLongLe()

    /** skip. */
    fun v(byteCount: Long) = source.skip(byteCount)

    /** readUtf8 of [byteCount] bytes. */
    fun p(byteCount: Int): String = source.readUtf8(byteCount.toLong())

    /** rangeEquals. */
    fun M(offset: Long, bytes: ByteString): Boolean = source.rangeEquals(offset, bytes)

    override fun read(sink: Buffer, byteCount: Long): Long = source.read(sink, byteCount)

    override fun timeout(): Timeout = source.timeout()

    override fun close() = source.close()
}

/** A file system under its minified member names. */
class FileSystemAccess(@JvmField val fileSystem: FileSystem) {
    /** openReadOnly. */
    fun l(file: Path): FileHandleAccess = FileHandleAccess(fileSystem.openReadOnly(file))
}

/** A file handle under its minified member names. */
class FileHandleAccess(@JvmField val handle: FileHandle) : java.io.Closeable {
    /** size. */
    fun a(): Long = handle.size()

    /** source(fileOffset). */
    fun b(fileOffset: Long): Source = handle.source(fileOffset)

    override fun close() = handle.close()
}
