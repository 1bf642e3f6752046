// Stands in for a synchronized object (kotlinx atomicfu's SynchronizedObject) under the name stripeapi.SyncLock.
package stripeapi

/** An object whose monitor guards a cache. */
open class SyncLock
