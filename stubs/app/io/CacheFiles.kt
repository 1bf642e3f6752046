// Stands in for Coil's cache-folder helper (minified as app.io.CacheFiles): the image cache folder inside the app's cache dir.
package app.io

import java.io.File

object CacheFiles {
    /** [cacheDir] made if missing, then its "image_cache" child, as Coil's default disk cache uses. */
    @JvmStatic
    fun resolveCacheDir(cacheDir: File): File = cacheDir.apply { mkdirs() }.resolve("image_cache")
}
