// Stands in for the primary button's semantics lambda under its minified name Gb.f_2: the stand-in records no semantics.
package Gb

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class f_2(private val buttonState: Any?, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
