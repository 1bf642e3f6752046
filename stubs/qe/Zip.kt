// Stands in for okio's zip internals (EocdRecord d_2, ZipFiles b_2, ResourceFileSystem f_2, ZipEntry h_2) under their minified names.
package qe

import okio.Path
import okio.Path.Companion.toPath

/** End of central directory record (EocdRecord). */
class d_2(@JvmField val c: Int, @JvmField val a: Long, @JvmField val b: Long)

/** One central directory entry (ZipEntry): its canonical path, its local header offset, and the paths under it. */
class h_2(
    @JvmField val a: Path,
    @JvmField val isDirectory: Boolean = false,
    @JvmField val compressionMethod: Int = -1,
    @JvmField val compressedSize: Long = -1L,
    @JvmField val size: Long = -1L,
    @JvmField val h: Long = -1L,
) {
    @JvmField val children: MutableList<Path> = ArrayList()
}

/** Zip file helpers (ZipFiles). */
object b_2 {
    /** The hex form of an int, prefixed "0x" (getHex). */
    @JvmStatic
    fun c(value: Int): String = "0x" + Integer.toHexString(value)

    /** Reads one central directory file header (readEntry). */
    @JvmStatic
    fun d(source: pe.BufferedSourceAccess): h_2 {
        val signature = source.h()
        if (signature != 33639248) {
            throw java.io.IOException("bad zip: expected " + c(33639248) + " but was " + c(signature))
        }
        // Version made by and version needed to extract.
        source.v(4L)
        val bitFlag = source.m().toInt() and 0xffff
        if (bitFlag and 1 != 0) {
            throw java.io.IOException("unsupported zip: general purpose bit flag=" + c(bitFlag))
        }
        val compressionMethod = source.m().toInt() and 0xffff
        // Modified time, modified date and CRC-32.
        source.v(8L)
        var compressedSize = source.h().toLong() and 0xffffffffL
        var size = source.h().toLong() and 0xffffffffL
        val nameSize = source.m().toInt() and 0xffff
        val extraSize = source.m().toInt() and 0xffff
        val commentByteCount = source.m().toInt() and 0xffff
        // Disk number start, internal and external attributes.
        source.v(8L)
        var offset = source.h().toLong() and 0xffffffffL
        val name = source.p(nameSize)
        if (name.contains('\u0000')) throw java.io.IOException("bad zip: filename contains 0x00")
        // A zip64 extra field (id 1) holds each 32-bit value that is all ones, in this order.
        var extraRemaining = extraSize.toLong()
        while (extraRemaining >= 4L) {
            val headerId = source.m().toInt() and 0xffff
            val dataSize = source.m().toLong() and 0xffff
            extraRemaining -= 4L + dataSize
            if (headerId == 1) {
                var dataRemaining = dataSize
                if (size == 0xffffffffL && dataRemaining >= 8L) { size = source.j(); dataRemaining -= 8L }
                if (compressedSize == 0xffffffffL && dataRemaining >= 8L) { compressedSize = source.j(); dataRemaining -= 8L }
                if (offset == 0xffffffffL && dataRemaining >= 8L) { offset = source.j(); dataRemaining -= 8L }
                source.v(dataRemaining)
            } else {
                source.v(dataSize)
            }
        }
        if (extraRemaining > 0L) source.v(extraRemaining)
        source.p(commentByteCount)
        val canonicalPath = "/".toPath() / name
        return h_2(canonicalPath, name.endsWith("/"), compressionMethod, compressedSize, size, offset)
    }

    /** Indexes entries by path, adding the directories above them (buildIndex). */
    @JvmStatic
    fun b(entries: List<h_2>): Map<Path, h_2> {
        val root = "/".toPath()
        val result = linkedMapOf(root to h_2(root, isDirectory = true))
        for (entry in entries.sortedBy { it.a }) {
            if (result.put(entry.a, entry) != null) continue
            var child = entry
            while (true) {
                val parentPath = child.a.parent ?: break
                var parent = result[parentPath]
                if (parent != null) {
                    parent.children.add(child.a)
                    break
                }
                parent = h_2(parentPath, isDirectory = true)
                result[parentPath] = parent
                parent.children.add(child.a)
                child = parent
            }
        }
        for (entry in result.values) entry.children.sort()
        return result
    }
}

/** Reads resources through a class loader (ResourceFileSystem). */
class f_2(@JvmField val b: ClassLoader, @JvmField val c: pe.FileSystemAccess) {
    companion object {
        @JvmField val e: Path = "/".toPath()
    }
}
