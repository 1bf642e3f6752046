// Stands in for okio's ResourceFileSystem.Companion under its minified name a_2.
package fe

import okio.Path

object a_2 {
    /** keepPath: class files are left out. */
    @JvmStatic
    fun o(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
