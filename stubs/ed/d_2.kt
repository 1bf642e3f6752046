// Stands in for okio's Path.Companion under its minified name d_2, on the real okio.Path.
package ed

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object d_2 {
    /** Path.get(File). */
    @JvmStatic
    fun h(file: File): Path = file.toOkioPath()
}
