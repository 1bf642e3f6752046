// Stands in for Compose text internals (the typeface request cache, the edit processor) under the names compiled callers import from textengine.
package textengine

import caching.LruStore
import stripeapi.SyncLock

/** Resolved typefaces by request, kept under [lock]. */
class TypefaceRequestCache {
    val lock = SyncLock()
    val resultCache = LruStore(16)
}

/** The edit processor whose batch of edit commands is logged. */
class EditLog
