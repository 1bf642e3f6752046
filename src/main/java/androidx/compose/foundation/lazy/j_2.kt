// Stands in for the minified restart block (androidx.compose.foundation.lazy.j_2) that recomposes OutlinedLabelButton.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer
import app.flow4.OutlinedLabelButton

class j_2(val label: Int, val changed: Int, val modifier: androidx.compose.ui.t_2, val onButtonClick: rd.a_2<*>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        OutlinedLabelButton(label, modifier, onButtonClick, composer as X.m_2, changed or 1)
        return Unit
    }
}
