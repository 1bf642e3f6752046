// Stands in for androidx.collection's LruCache under the name caching.LruStore: the served collection-jvm's class itself.
package caching

/** Keeps at most maxSize entries, dropping the least recently used first. */
typealias LruStore = androidx.collection.LruCache<Any, Any>
