// Stands in for Compose foundation's text-field scrollable state under its minified name (androidx.compose.foundation.text.D0_2):
// the remembered scrollable state with the text field's scroller position, which can scroll forward while its offset is under
// the maximum and backward while the offset is above zero.
package androidx.compose.foundation.text

import androidx.compose.foundation.gestures.ScrollableState

class D0_2(private val state: ScrollableState, private val scrollerPosition: F0_2) : ScrollableState by state {
    override val canScrollForward: Boolean get() = scrollerPosition.a.floatValue < scrollerPosition.b.floatValue
    override val canScrollBackward: Boolean get() = scrollerPosition.a.floatValue > 0f
}
