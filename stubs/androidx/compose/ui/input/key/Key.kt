// Stand-in for Compose UI key input (androidx.compose.ui.input.key): key events wrapping Android's.
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier
import androidx.compose.ui.PropertyModifier

/** A key event: Android's, as Compose wraps it. */
class KeyEvent(val nativeKeyEvent: android.view.KeyEvent)

class KeyEventType private constructor(val value: Int) {
    override fun toString() = when (value) { 1 -> "KeyDown"; 2 -> "KeyUp"; else -> "Unknown" }
    companion object {
        val Unknown = KeyEventType(0)
        val KeyDown = KeyEventType(1)
        val KeyUp = KeyEventType(2)
    }
}

val KeyEvent.type: KeyEventType
    get() = when (nativeKeyEvent.action) {
        android.view.KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
        android.view.KeyEvent.ACTION_UP -> KeyEventType.KeyUp
        else -> KeyEventType.Unknown
    }

/** A key, by its Android key code. */
class Key(val keyCode: Long) {
    override fun equals(other: Any?) = other is Key && other.keyCode == keyCode
    override fun hashCode() = keyCode.hashCode()
    companion object {
        val Enter = Key(android.view.KeyEvent.KEYCODE_ENTER.toLong())
        val Backspace = Key(android.view.KeyEvent.KEYCODE_DEL.toLong())
        val Tab = Key(android.view.KeyEvent.KEYCODE_TAB.toLong())
        val Back = Key(android.view.KeyEvent.KEYCODE_BACK.toLong())
    }
}

val KeyEvent.key: Key get() = Key(nativeKeyEvent.keyCode.toLong())

/**
 * Compose hands this handler key events while its node has focus, but this stub only chains a
 * PropertyModifier named "onKeyEvent" holding it.
 */
fun Modifier.onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean): Modifier = then(PropertyModifier("onKeyEvent", onKeyEvent))
fun Modifier.onPreviewKeyEvent(onPreviewKeyEvent: (KeyEvent) -> Boolean): Modifier = then(PropertyModifier("onPreviewKeyEvent", onPreviewKeyEvent))
