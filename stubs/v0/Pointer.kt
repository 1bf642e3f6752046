// Stands in for Compose UI pointer input under its minified names (v0 = androidx.compose.ui.input.pointer).
package v0

import androidx.compose.ui.asModifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange

typealias p_2 = PointerInputChange
typealias t_2 = PointerInputScope
typealias G_2 = AwaitPointerEventScope

/** PointerEventKt: changedToDown (a), positionChange packed (i). */
object o_2 {
    @JvmStatic fun a(change: PointerInputChange): Boolean = change.changedToDown()
    @JvmStatic fun i(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        if (!ignoreConsumed && change.isConsumed) 0L else change.positionChange().packedValue
}

/** HitPathTracker: the pointers and what each hit, added as pointers go down (a). */
class c_2 {
    private val paths = LinkedHashMap<Long, Any?>()
    fun a(pointerId: Long, hitResult: Any?, isTouch: Boolean) {
        paths[pointerId] = hitResult
    }
}

/** Modifier.pointerInput(key, handler) (SuspendingPointerInputFilterKt). */
object B_2 {
    @JvmStatic fun b(modifier: androidx.compose.ui.t_2?, key: Any?, handler: PointerInputEventHandler): androidx.compose.ui.Modifier =
        modifier.asModifier().pointerInput(key) { with(handler) { invoke() } }
}
