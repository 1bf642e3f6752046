// Stands in for kotlinx.coroutines' resource release on cancellation (onUndeliveredElement and its holder) under the names of cleanup.
package cleanup

/** Releases a resource that was not handed on. */
fun interface Releaser {
    fun release(resource: Any?)
}

/** Holds a resource until it is handed on or released. */
class ResourceHolder(val resource: Any?)
