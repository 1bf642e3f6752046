// Stands in for the minified composable h5.b_2.e (a close click, a second click, modifier, composer, changed): the first
// commit's face scan intro, app.facescan.renderFaceScanIntro(onCloseClick, onGetStartedClick, modifier), the one
// composable of that shape whose first click closes, as app.ui3.ModalSheetContent's variants 4 and up pass it.
package h5

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2
import app.facescan.renderFaceScanIntro

object b_2 {
    @JvmStatic
    fun e(onCloseClick: rd.a_2<*>, onGetStartedClick: rd.a_2<*>, modifier: t_2?, composer: Composer?, changed: Int) =
        renderFaceScanIntro({ onCloseClick() }, { onGetStartedClick() }, modifier.asModifier())
}
