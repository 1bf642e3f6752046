package cache

/** A cache of at most a given number of entries that drops the least recently used: Android's [android.util.LruCache]. */
typealias BoundedCache = android.util.LruCache<Any, Any>
