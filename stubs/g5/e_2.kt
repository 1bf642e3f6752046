// Stands in for the minified file class g5.e_2: the app's ComponentKit composables in their compiled form (t is StyledText,
// h ErrorWithRetry, i ActionButton: the (modifier, click) restarts that app.flow2.ContentRenderer 2 and 3 call); and c, a bottom
// sheet's title row with its close (app.ui.components.SheetHeader, changed and composer first).
package g5

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.ui.components.ComponentKit

object e_2 {
    /** SheetHeader(modifier, title, onClose), as app.ui3.ModalSheetContent calls it under the size measurement guide. */
    @JvmStatic fun c(changed: Int, composer: Composer?, modifier: t_2?, title: String, onClose: rd.a_2<*>) =
        app.ui.components.SheetHeader(modifier as? androidx.compose.ui.Modifier, title, onClose)

    @JvmStatic fun t(
        text: String, modifier: t_2?, color: Long, textAlign: TextAlign?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer?, changed: Int, defaults: Int,
    ) = ComponentKit.StyledText(text, modifier, color, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, defaults)

    /** ComponentKit.ErrorWithRetry(modifier, onClick). */
    @JvmStatic fun h(changed: Int, composer: Composer?, modifier: t_2?, onClick: rd.a_2<*>) =
        ComponentKit.ErrorWithRetry(modifier.asModifier()) { onClick() }

    /** ComponentKit.ActionButton(modifier, onClick). */
    @JvmStatic fun i(changed: Int, composer: Composer?, modifier: t_2?, onClick: rd.a_2<*>) =
        ComponentKit.ActionButton(modifier.asModifier()) { onClick() }
}
