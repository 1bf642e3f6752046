// Stands in for Compose foundation's text-field scrollable state under its minified name (androidx.compose.foundation.text.D0_2):
// the remembered scrollable state together with the text field's scroller position; deltas go to the state.
package androidx.compose.foundation.text

import androidx.compose.foundation.gestures.ScrollableState

class D0_2(private val state: ScrollableState, private val scrollerPosition: F0_2) : ScrollableState by state
