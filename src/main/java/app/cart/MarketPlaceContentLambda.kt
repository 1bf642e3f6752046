/*
 * Serves as the activity's two-argument callbacks. Kind 0 is Compose content: it remembers a nav
 * controller, registers it with the activity, and renders themed screen content from the view
 * model's UI state. Any other kind forwards a barcode string and bitmap to the view model as a
 * save event.
 */
package app.cart

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.compose.rememberLifecycleState
import app.nav.screens.ScreenLambda
import app.tallatro.state.SaveBarcodeEvent
import app.navigation.BaseLayout
import app.flow4.ThemedContent
import com.velrevex.tallatro.ui.activity.MarketPlaceActivity

/** Content lambda (kind 0) and barcode-save lambda (other kinds) of [MarketPlaceActivity]. */
class MarketPlaceContentLambda(
    val activity: MarketPlaceActivity,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?) {
        when (kind) {
            0 -> {
                val composer = p0 as Composer
                val changed = p1 as Int
                val impl = composer as ComposerImpl
                // The check receives changed and 1, and whether changed and 3 differs from 2; for
                // example, changed = 2 passes 0 and false, while changed = 3 passes 1 and true.
                if (impl.W(changed and 1, (changed and 3) != 2)) {
                    val navController = BaseLayout.rememberNavController(arrayOf(), impl)
                    activity.registerNavHostController(navController)
                    val uiState = rememberLifecycleState(activity.viewModel.uiState, impl)
                    ThemedContent(
                        null,
                        false,
                        f0.d_2.d(-1097111244, ScreenLambda(activity, navController, uiState, 1), impl),
                        impl,
                        384,
                        3,
                    )
                } else {
                    // When the check fails, this group is skipped, so no controller is registered
                    // and no UI state is read here.
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                // Other kinds expect a String then a Bitmap: the file name and the image to save.
                val content = p0 as String
                val bitmap = p1 as Bitmap
                activity.viewModel.dispatch(SaveBarcodeEvent(content, bitmap))
            }
        }
    }
}
