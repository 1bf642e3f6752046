// Stands in for okio's ZipFileSystem under its minified name I_2: a read-only file system over a zip's central directory index.
package pe

import java.io.IOException
import java.util.zip.Inflater
import okio.FileHandle
import okio.FileMetadata
import okio.FileNotFoundException
import okio.FileSystem
import okio.InflaterSource
import okio.Path
import okio.Path.Companion.toPath
import okio.Sink
import okio.Source
import okio.buffer

/**
 * Serves read-only access to a zip archive's entries, indexed by canonical path. Each lookup first
 * resolves the path against the root. source opens the archive at the entry's offset, checks and
 * skips its local header, and inflates any entry whose method is not 0, capped at the entry's
 * size. Every method that would write, and openReadOnly, throws instead.
 */
class I_2(
    private val zipPath: Path,
    private val fileSystem: FileSystemAccess,
    private val entries: Map<Path, qe.h_2>,
) : FileSystem() {
    private fun canonicalizeInternal(path: Path): Path = ROOT.resolve(path, normalize = true)

    override fun canonicalize(path: Path): Path {
        val canonical = canonicalizeInternal(path)
        if (canonical !in entries) throw FileNotFoundException(path.toString())
        return canonical
    }

    override fun metadataOrNull(path: Path): FileMetadata? {
        val entry = entries[canonicalizeInternal(path)] ?: return null
        // Leaves the modification time null, unlike okio, which fills it from the entry and its
        // local header.
        return FileMetadata(
            isRegularFile = !entry.isDirectory,
            isDirectory = entry.isDirectory,
            size = if (entry.isDirectory) null else entry.size,
        )
    }

    override fun list(dir: Path): List<Path> = listOrNull(dir) ?: throw IOException("not a directory: $dir")

    override fun listOrNull(dir: Path): List<Path>? {
        val entry = entries[canonicalizeInternal(dir)] ?: return null
        return if (entry.isDirectory) entry.children.toList() else null
    }

    override fun openReadOnly(file: Path): FileHandle = throw UnsupportedOperationException("not implemented yet!")

    override fun openReadWrite(file: Path, mustCreate: Boolean, mustExist: Boolean): FileHandle =
        throw IOException("zip entries are not writable")

    /** Reads an entry: skips its local header, then inflates it when it is deflated (method 8). */
    override fun source(file: Path): Source {
        val entry = entries[canonicalizeInternal(file)] ?: throw FileNotFoundException("no such file: $file")
        if (entry.isDirectory) throw FileNotFoundException("not a file: $file")
        val handle = fileSystem.l(zipPath)
        val source = try {
            handle.b(entry.h).buffer()
        } finally {
            handle.close()
        }
        if (source.readIntLe() != 67324752) throw IOException("bad zip: local file header signature not found")
        // Versions, flags, method, time, date, CRC and both sizes, then the name and extra lengths.
        source.skip(22L)
        val nameSize = source.readShortLe().toLong() and 0xffff
        val extraSize = source.readShortLe().toLong() and 0xffff
        source.skip(nameSize + extraSize)
        return when (entry.compressionMethod) {
            0 -> FixedLengthSource(source, entry.size)
            else -> FixedLengthSource(InflaterSource(FixedLengthSource(source, entry.compressedSize).buffer(), Inflater(true)), entry.size)
        }
    }

    override fun sink(file: Path, mustCreate: Boolean): Sink = throw IOException("zip file systems are read-only")

    override fun appendingSink(file: Path, mustExist: Boolean): Sink = throw IOException("zip file systems are read-only")

    override fun createDirectory(dir: Path, mustCreate: Boolean): Unit = throw IOException("zip file systems are read-only")

    override fun atomicMove(source: Path, target: Path): Unit = throw IOException("zip file systems are read-only")

    override fun delete(path: Path, mustExist: Boolean): Unit = throw IOException("zip file systems are read-only")

    override fun createSymlink(source: Path, target: Path): Unit = throw IOException("zip file systems are read-only")

    private companion object {
        val ROOT = "/".toPath()
    }
}

/** Reads exactly [size] bytes from [delegate]. */
private class FixedLengthSource(delegate: Source, private val size: Long) : okio.ForwardingSource(delegate) {
    private var bytesReceived = 0L

    override fun read(sink: okio.Buffer, byteCount: Long): Long {
        val remaining = size - bytesReceived
        if (remaining <= 0L) return -1L
        val result = super.read(sink, minOf(byteCount, remaining))
        if (result == -1L) throw IOException("expected $size bytes but got $bytesReceived")
        bytesReceived += result
        return result
    }
}
