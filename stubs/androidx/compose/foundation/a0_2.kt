// Stands in for Compose foundation's FocusableNode under its minified name (androidx.compose.foundation.a0_2): a node that reads
// composition locals, with the focus target it requests focus on ([f]).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

class a0_2 : Modifier.Node(), CompositionLocalConsumerModifierNode {
    @JvmField val f: FocusRequester = FocusRequester()
}
