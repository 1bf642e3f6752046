package app.cart.ui

import androidx.compose.runtime.DisposableEffectScope
import app.tallatro.state.MagnificationOptionClicked
import app.tallatro.state.OnSizeClicked
import app.tallatro.state.ResetDetailEvent
import com.velrevex.tallatro.model.v2.Size

/**
 * The product details' callbacks around the screen's [onEvent], by [kind]: 16 hands a frame size picked in the size
 * picker on as [OnSizeClicked], 17 a magnification picked in its picker as [MagnificationOptionClicked]; 18 is the
 * screen's effect (a `DisposableEffectScope.() -> DisposableEffectResult`): when the details leave composition it
 * sends [ResetDetailEvent], which nothing else sends, so a cart line opened for editing doesn't leave the next
 * product's details in edit mode.
 */
class EventCallback(private val onEvent: (Any?) -> Unit, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        16 -> onEvent(OnSizeClicked(value as Size))
        17 -> onEvent(MagnificationOptionClicked(value as String))
        else -> (value as DisposableEffectScope).onDispose { onEvent(ResetDetailEvent) }
    }
}
