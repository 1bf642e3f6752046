// Stands in for merged composable lambdas under the minified name app.facescan.c_2: the face scan's one-button scaffold contents, the
// first commit's FaceScanContent: kind 0 the expectations (continue to instructions), kind 1 the instructions (start scan).
package app.facescan

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class c_2(private val kind: Int, private val modifier: Modifier, private val onClick: () -> Unit) : (Any?, Composer, Int) -> Any? {
    override fun invoke(padding: Any?, composer: Composer, changed: Int): Any? =
        if (kind == 0) FaceScanExpectationsScreen(modifier, padding as PaddingValues, onClick)
        else FaceInstructionsScreen(modifier, padding as PaddingValues, onClick)
}
