// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under the name app.coroutine.CoroutineSingletons: its callers are Kotlin, so the marker is kotlin's own.
package app.coroutine

object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
