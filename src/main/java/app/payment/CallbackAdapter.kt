/*
 * Adapts one UI callback shape to a plain value callback; kind picks how the incoming value is
 * cast, how the shared MutableState is updated and what reaches the callback. Adapters can share
 * one state: a kind 7 adapter stores the latest TextLayoutResult, which the default-kind adapter
 * later reads to turn a tap Offset into a character offset. Layout must therefore be reported
 * before taps can resolve. Kinds 4 and 5 return the result of l or f; every other kind returns
 * Unit.
 */
package app.payment

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeAction
import app.flow4.FieldState
import app.ui.form.FormItem
import com.velrevex.tallatro.model.network.model.ShippingOption
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.f
import io.intercom.android.sdk.survey.ui.questiontype.l

/**
 * Forwards values from UI callbacks to [callback], updating [state] as selected by [kind].
 */
internal class CallbackAdapter(private val state: MutableState<Any?>, private val callback: (Any?) -> Unit, private val kind: Int) : (Any?) -> Any? {

    /**
     * Same as the primary constructor, with callback and state swapped in the argument order.
     */
    constructor(callback: (Any?) -> Unit, state: MutableState<Any?>, kind: Int) : this(state, callback, kind)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as CardBrandChoice
                // Kind 0 writes false to the state before forwarding, while kind 6 forwards first
                // and writes false afterwards.
                state.value = false
                callback(it)
            }
            1 -> {
                val it = p1 as ShippingOption
                // The value is stored before the callback runs, so the callback already sees it in
                // state.
                state.value = it
                callback(it)
            }
            2 -> {
                val it = p1 as KeyboardActionScope
                // Only a valid field finishes the IME action and forwards its text; an invalid one
                // does nothing.
                if ((state.value as FieldState).isValid) {
                    it.defaultKeyboardAction(ImeAction.Done)

                    val textValue = (state.value as FieldState).value.text
                    callback(textValue)
                }
            }
            3 -> {
                val it = p1 as KeyboardActionScope
                if ((state.value as FieldState).isValid) {
                    it.defaultKeyboardAction(ImeAction.Done)

                    val textValue = (state.value as FieldState).value.text
                    callback(textValue)
                }
            }
            4 -> {
                val it = p1 as Answer
                return l(callback, state, it)
            }
            5 -> {
                val it = p1 as Answer
                return f(callback, state, it)
            }
            6 -> {
                val it = p1 as FormItem
                callback(it)
                state.value = false
            }
            7 -> {
                val it = p1 as TextLayoutResult
                state.value = it
                callback(it)
            }
            else -> {
                // Example: a placeholder spanning x 40 to 60 and a tap at x 50 give a position of
                // x 60.1 at the rectangle's top edge. A tap at exactly 40 or 60 is kept as is,
                // since both bounds are exclusive.
                val offset = p1 as Offset
                var position = offset
                // A tap inside a placeholder is moved just past its right edge
                (state.value as TextLayoutResult?)?.placeholderRects?.filterNotNull()?.firstOrNull { rect ->
                    offset.x > rect.topLeft.x && offset.x < rect.topRight.x
                }?.let {
                    position = it.topRight.copy(x = it.topRight.x + 0.1f)
                }
                // When the state holds no layout yet, the tap is dropped.
                val currentLayout = state.value as TextLayoutResult?
                if (currentLayout != null) {
                    // A position at the very start of the text gives 0.
                    val tapOffset = currentLayout.getOffsetForPosition(position)
                    callback(tapOffset)
                }
            }
        }
        return Unit
    }
}
