// Stands in for a disk LRU cache's entry editor (Coil's DiskLruCache.Editor) under the name cacheio.CacheEntryWriter.
package cacheio

import diskcache.DiskCache

/** Writes the entry [key] of [cache]. */
class CacheEntryWriter(private val cache: DiskCache, private val key: String) {
    /** Drops what was written so far; the entry keeps its previous value. */
    fun abort() {
        cache.dirtyFile(key).delete()
    }
}
