// Stands in for a disk LRU cache (Coil's DiskLruCache) under the name diskcache.DiskCache.
package diskcache

import java.io.File

/** Entries as files under [directory]; an entry being written goes to a temporary file first. */
class DiskCache(val directory: File) {
    fun dirtyFile(key: String): File = File(directory, "$key.tmp")
}
