/*
 * Turns a File into a CanonicalPath holding the absolute path of its canonical form, through one
 * shared stateless instance.
 */
package app.storage

import java.io.File

class CanonicalPathMapper private constructor() : Function1<File, CanonicalPath> {
    override fun invoke(file: File): CanonicalPath {
        val path = file.canonicalFile.absolutePath
        return CanonicalPath(path)
    }

    companion object {
        val INSTANCE: CanonicalPathMapper = CanonicalPathMapper()
    }
}
