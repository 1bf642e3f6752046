// Stands in for Compose's AsyncTypefaceCache under the name fontcache.TypefaceCache.
package fontcache

import caching.LruStore
import fonts.CachedTypeface
import fonts.Font
import fonts.FontKey
import fonts.FontLoader
import lookup.LookupMap
import stripeapi.SyncLock

/** Loaded typefaces by font: recent results in [resultCache], kept-forever ones in [permanentCache], both under [lock]. */
class TypefaceCache {
    val lock = SyncLock()
    val resultCache = LruStore(16)
    val permanentCache = LookupMap()

    companion object {
        /** Caches what [loader] gave for [font] (null when it could not be loaded). */
        @JvmStatic
        fun put(cache: TypefaceCache, font: Font, loader: FontLoader, result: Any?) {
            synchronized(cache.lock) {
                cache.resultCache.put(FontKey(font), CachedTypeface(result))
            }
        }
    }
}
