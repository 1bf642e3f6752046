// Stands in for Compose foundation's TextFieldScrollerPosition (minified androidx.compose.foundation.text.F0_2): a text field's
// scroll offset ([a]), the largest offset ([b]) and its orientation ([f]), each held in a state.
package androidx.compose.foundation.text

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

class F0_2(orientation: Orientation, initialOffset: Float = 0f) {
    @JvmField val a: MutableFloatState = mutableFloatStateOf(initialOffset)
    @JvmField val b: MutableFloatState = mutableFloatStateOf(0f)
    @JvmField val f: MutableState<Orientation> = mutableStateOf(orientation)
}
