// Stands in for the minified text composable g5.e_2.t: the app's styled text in the compiled form (app.ui.components.ComponentKit.StyledText).
package g5

import androidx.compose.runtime.Composer
import androidx.compose.ui.t_2
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.ui.components.ComponentKit

object e_2 {
    @JvmStatic fun t(
        text: String, modifier: t_2?, color: Long, textAlign: TextAlign?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer?, changed: Int, defaults: Int,
    ) = ComponentKit.StyledText(text, modifier, color, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, defaults)
}
