// Stands in for Compose text's TypefaceDirtyTrackerLinkedList as compiled code builds it under the minified name Ue.h_2:
// a resolved typeface (d, the result's value when made) linked to the tracker before it (next).
package Ue

import androidx.compose.runtime.State

class TypefaceTracker(@JvmField val resolveResult: State<Any?>, @JvmField val next: Any?) {
    @JvmField val d: Any? = resolveResult.value
}

/** TypefaceDirtyTrackerLinkedList(resolveResult, next). */
fun h_2(resolveResult: State<Any?>, next: Any?): TypefaceTracker = TypefaceTracker(resolveResult, next)
