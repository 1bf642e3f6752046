// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under the name coroutines.SuspendMarker: its callers are Kotlin, so the marker is kotlin's own.
package coroutines

object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
