// Stand-in for Compose foundation's minified text field press gesture parts (A0: its pointer input handler, e0_2: its dispose effect).
package androidx.compose.foundation.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Press and tap on a text field: a press is emitted into [interactionSource] and kept in [pressed] until the pointer
 * goes up (Release, then [onTap] with the position) or the gesture ends otherwise (Cancel).
 */
class A0(
    private val scope: CoroutineScope,
    private val pressed: MutableState<Any?>,
    private val interactionSource: MutableInteractionSource?,
    private val onTap: State<Any?>,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull() ?: continue
                if (change.changedToDown()) {
                    val press = PressInteraction.Press(change.position)
                    pressed.value = press
                    scope.launch { interactionSource?.emit(press) }
                } else if (change.changedToUp()) {
                    val press = pressed.value as PressInteraction.Press?
                    pressed.value = null
                    if (press != null) scope.launch { interactionSource?.emit(PressInteraction.Release(press)) }
                    (onTap.value as Function1<Offset, Any?>).invoke(change.position)
                } else if (!change.pressed) {
                    val press = pressed.value as PressInteraction.Press? ?: continue
                    pressed.value = null
                    scope.launch { interactionSource?.emit(PressInteraction.Cancel(press)) }
                }
            }
        }
    }
}

/** On dispose, cancels the press still held in [pressed] on [interactionSource]. */
class e0_2(
    private val kind: Int,
    private val pressed: MutableState<Any?>,
    private val interactionSource: MutableInteractionSource?,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): DisposableEffectResult = (scope as DisposableEffectScope).onDispose {
        val press = pressed.value as PressInteraction.Press?
        if (press != null) {
            interactionSource?.tryEmit(PressInteraction.Cancel(press))
            pressed.value = null
        }
    }
}
