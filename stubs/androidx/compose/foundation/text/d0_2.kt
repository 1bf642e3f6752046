// Stands in for Compose foundation's LinkStateInteractionSourceObserver (minified androidx.compose.foundation.text.d0_2): the
// interactions a link holds as bits (1 focused, 2 hovered, 4 pressed) in an int state ([b]).
package androidx.compose.foundation.text

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class d0_2 {
    @JvmField val b: MutableIntState = mutableIntStateOf(0)
}
