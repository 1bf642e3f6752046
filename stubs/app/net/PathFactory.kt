// Stands in for okio's Path.Companion (minified as app.net.PathFactory): the okio path of a java.io.File.
package app.net

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object PathFactory {
    @JvmStatic
    fun fromFile(file: File): Path = file.toOkioPath()
}
