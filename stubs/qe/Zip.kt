// Stands in for okio's zip internals (EocdRecord d_2, ZipFiles b_2, ResourceFileSystem f_2, ZipEntry h_2) under their minified names.
package qe

import okio.Path
import okio.Path.Companion.toPath

/** End of central directory record (EocdRecord). */
class d_2(@JvmField val c: Int, @JvmField val a: Long, @JvmField val b: Long)

/** One central directory entry (ZipEntry): its canonical path and its local header offset. */
class h_2(@JvmField val a: Path, @JvmField val h: Long)

/** Zip file helpers (ZipFiles). */
object b_2 {
    /** The hex form of an int, prefixed "0x" (getHex). */
    @JvmStatic
    fun c(value: Int): String = "0x" + Integer.toHexString(value)
}

/** Reads resources through a class loader (ResourceFileSystem). */
class f_2(@JvmField val b: ClassLoader, @JvmField val c: pe.FileSystemAccess) {
    companion object {
        @JvmField val e: Path = "/".toPath()
    }
}
