// Stand-in for Coil's DiskCache.Builder (minified as app.config.ConfigBuilder): builds the image disk cache in a folder.
package app.config

import coil.disk.DiskCache
import okio.Path

class ConfigBuilder {
    var directory: Path? = null

    /** Share of the disk the cache may take; the stand-in cache keeps it without enforcing it. */
    var maxSizePercent: Double = 0.02

    fun build(): DiskCache = DiskCache(checkNotNull(directory) { "directory == null" })
}
