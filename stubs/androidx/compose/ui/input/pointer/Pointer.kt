// Stand-in for Compose UI pointer input (androidx.compose.ui.input.pointer): pointer changes, events and the scopes
// that pointerInput blocks run in. The stand-in host has no touch screen, so no pointer events arrive.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.PropertyModifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

enum class PointerEventPass { Initial, Main, Final }

/** One pointer's change between two events. */
class PointerInputChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousPosition: Offset = position,
    val previousPressed: Boolean = pressed,
) {
    var isConsumed: Boolean = false
        private set
    fun consume() { isConsumed = true }

    // The members under compiled callers' names: id (a), consume (a()), pressed (b()), position packed (c), type (i, 1 touch).
    @JvmField val a: Long = id
    fun a() = consume()
    fun b(): Boolean = pressed
    @JvmField val c: Long = position.packedValue
    @JvmField val i: Int = 1
}

class PointerEvent(val changes: List<PointerInputChange>)

fun PointerInputChange.changedToUp(): Boolean = !isConsumed && previousPressed && !pressed
fun PointerInputChange.changedToDown(): Boolean = !isConsumed && !previousPressed && pressed
fun PointerInputChange.positionChange(): Offset = position - previousPosition

/** Where a pointerInput block reads events, one after another. */
interface AwaitPointerEventScope : Density {
    val size: IntSize
    val currentEvent: PointerEvent
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

interface PointerInputScope : Density {
    val size: IntSize
    val viewConfiguration: androidx.compose.ui.platform.ViewConfiguration get() = androidx.compose.ui.platform.ViewConfiguration.Platform
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

/** A pointerInput block. */
fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = then(PropertyModifier("pointerInput", block))
fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then(PropertyModifier("pointerInput", block))
fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = then(PropertyModifier("pointerInput", block))
