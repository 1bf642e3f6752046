// Stand-in for Coil's DiskCache (coil.disk): image bytes kept as files under a folder, one file a
// key, written through an editor and seen by readers only once committed.
package coil.disk

import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import java.io.Closeable
import java.io.File

class DiskCache(val directory: Path, val fileSystem: FileSystem = FileSystem.SYSTEM) {
    constructor(directory: File) : this(directory.toOkioPath())

    init {
        fileSystem.createDirectories(directory)
    }

    class Snapshot(val data: Path) : Closeable {
        override fun close() {}
    }

    inner class Editor(private val target: Path) {
        /** The file to write the entry's bytes to. */
        val data: Path = target.parent!! / (target.name + ".tmp")

        fun commit() {
            fileSystem.atomicMove(data, target)
        }

        fun abort() {
            fileSystem.delete(data)
        }
    }

    private fun path(key: String): Path = directory / key.encodeUtf8().sha256().hex()

    operator fun get(key: String): Snapshot? = path(key).takeIf { fileSystem.exists(it) }?.let { Snapshot(it) }

    fun edit(key: String): Editor = Editor(path(key)).also { fileSystem.write(it.data) {} }

    fun remove(key: String): Boolean = path(key).let { p -> fileSystem.exists(p).also { fileSystem.delete(p) } }

    fun clear() {
        fileSystem.list(directory).forEach { fileSystem.delete(it) }
    }
}
