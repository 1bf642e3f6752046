// Stands in for Compose foundation's LazyLayoutPrefetchState under its minified name (androidx.compose.foundation.lazy.layout.Z_2):
// the prefetch state a lazy layout hands to nested lazy layouts; the stand-in prefetches nothing.
package androidx.compose.foundation.lazy.layout

open class Z_2
