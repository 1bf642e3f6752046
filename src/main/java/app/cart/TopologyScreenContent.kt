/*
 * Draws one of five face-scan screens in Compose, picked by screen: 0 is a status screen built
 * from the view model's widget flow, 1 the intro, 2 the scan result, 3 the guide, and any other
 * value FaceScanScreen. Every branch creates its click callbacks from TopologyClickHandler, bound
 * to the activity, and NavActionLambda, bound to the nav controller, each with a fixed index. It
 * then hands them to the screen function along with null, the composer and 0. Callbacks tied to
 * the activity are keyed on it, and navigation ones are keyed on the nav controller.
 */
package app.cart

import androidx.compose.runtime.ComposerImpl
import app.common.IndexedAction
import app.facescan.FaceScanScreen
import app.facescan.FaceScanScreens
import app.nav.screens.NavActionLambda
import app.viewmodel.TopologyUiState
import com.velrevex.tallatro.ui.activity.TopologyActivity

class TopologyScreenContent(
    private val activity: TopologyActivity,
    private val navController: j3.x_2,
    private val screen: Int,
) : (Any?, Any?, Any?, Any?) -> Any {
    // p2 is the composer; each callback is cached in the composition until its key changes
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        val result = Unit
        val navController = this.navController
        // Each slot value read below is compared against this; a slot equal to empty gets a new
        // callback even when its key check reports no change.
        val empty = X.l_2.a
        val activity = this.activity
        when (this.screen) {
            0 -> {
                val composer = p2 as X.m_2
                // The whole state holder is kept, not just its value, because the state action
                // below is keyed on it and built from it.
                val uiState = td.a_2.K(activity.viewModel.value.widgetFlow, composer)
                // Both reads cast the held value to TopologyUiState, so the flow must carry that
                // type or rendering throws ClassCastException.
                val title = (uiState.value as TopologyUiState).title
                val subtitle = (uiState.value as TopologyUiState).subtitle
                // Only this flag reaches the status screen: a null or zero-length subtitle gives
                // false, and any subtitle of length one or more gives true.
                val hasSubtitle = !(subtitle == null || subtitle.length == 0)
                // This is the same composer object that was cast to X.m_2 above for the state
                // read; here it is used as ComposerImpl for caching.
                val impl = composer as ComposerImpl
                val navChanged = impl.i(navController)
                // Read the slots in the same sequence on every pass. Compose caches by position,
                // so adding, removing, reordering or conditionally skipping a block shifts which
                // stored callback each read returns.
                var onNavigate = impl.T()
                if (navChanged || onNavigate == empty) {
                    onNavigate = NavActionLambda(navController, 7)
                    impl.q0(onNavigate)
                }
                val primaryChanged = impl.i(activity)
                var onPrimary = impl.T()
                if (primaryChanged || onPrimary == empty) {
                    onPrimary = TopologyClickHandler(activity, 10)
                    impl.q0(onPrimary)
                }
                val secondaryChanged = impl.i(activity)
                var onSecondary = impl.T()
                if (secondaryChanged || onSecondary == empty) {
                    onSecondary = TopologyClickHandler(activity, 11)
                    impl.q0(onSecondary)
                }
                // The state action is rebuilt when either the state holder or the activity
                // changes; or, unlike ||, evaluates both checks every time.
                val stateChanged = impl.g(uiState) or impl.i(activity)
                var onStateAction = impl.T()
                if (stateChanged || onStateAction == empty) {
                    // Unlike the other callbacks, this one captures two keys, the activity and the
                    // state holder, matching the check above.
                    onStateAction = IndexedAction(28, activity, uiState)
                    impl.q0(onStateAction)
                }
                // The argument order differs from the other screens: the navigation callback comes
                // first, then the two activity handlers, then the state action.
                FaceScanScreens.statusScreen(
                    title,
                    hasSubtitle,
                    onNavigate as () -> Any?,
                    onPrimary as () -> Any?,
                    onSecondary as () -> Any?,
                    onStateAction as () -> Any?,
                    null,
                    impl,
                    0,
                )
            }
            1 -> {
                val impl = p2 as ComposerImpl
                val primaryChanged = impl.i(activity)
                var onPrimary = impl.T()
                if (primaryChanged || onPrimary == empty) {
                    // Handler indices are fixed per screen: intro 5 and 6, result 7, 8 and 9,
                    // guide 1 and 2, face scan 3 and 4, status 10 and 11. Changing one changes
                    // which handler behaviour that callback gets.
                    onPrimary = TopologyClickHandler(activity, 5)
                    impl.q0(onPrimary)
                }
                val navChanged = impl.i(navController)
                var onNavigate = impl.T()
                if (navChanged || onNavigate == empty) {
                    // Navigation indices are fixed the same way: status 7, intro 5, result 6,
                    // guide 3, face scan 4.
                    onNavigate = NavActionLambda(navController, 5)
                    impl.q0(onNavigate)
                }
                val secondaryChanged = impl.i(activity)
                var onSecondary = impl.T()
                if (secondaryChanged || onSecondary == empty) {
                    onSecondary = TopologyClickHandler(activity, 6)
                    impl.q0(onSecondary)
                }
                // Here and in the guide and face-scan screens, the order is primary handler, then
                // navigation, then secondary handler.
                FaceScanScreens.introScreen(
                    onPrimary as () -> Any?,
                    onNavigate as () -> Any?,
                    onSecondary as () -> Any?,
                    null,
                    impl,
                    0,
                )
            }
            2 -> {
                val impl = p2 as ComposerImpl
                val pickChanged = impl.i(activity)
                var tallatro_ScanResultScreen_PickListener = impl.T()
                if (pickChanged || tallatro_ScanResultScreen_PickListener == empty) {
                    tallatro_ScanResultScreen_PickListener = TopologyClickHandler(activity, 7)
                    impl.q0(tallatro_ScanResultScreen_PickListener)
                }
                val pickPgChanged = impl.i(activity)
                var tallatro_ScanResultScreen_PickPgListener = impl.T()
                if (pickPgChanged || tallatro_ScanResultScreen_PickPgListener == empty) {
                    tallatro_ScanResultScreen_PickPgListener = TopologyClickHandler(activity, 8)
                    impl.q0(tallatro_ScanResultScreen_PickPgListener)
                }
                // In this branch only the video listener is rebuilt when the nav controller
                // changes; the other three follow the activity.
                val videoChanged = impl.i(navController)
                var videoClickListener = impl.T()
                if (videoChanged || videoClickListener == empty) {
                    videoClickListener = NavActionLambda(navController, 6)
                    impl.q0(videoClickListener)
                }
                val buyChanged = impl.i(activity)
                var tallatro_ScanResultScreen_BuyListener = impl.T()
                if (buyChanged || tallatro_ScanResultScreen_BuyListener == empty) {
                    tallatro_ScanResultScreen_BuyListener = TopologyClickHandler(activity, 9)
                    impl.q0(tallatro_ScanResultScreen_BuyListener)
                }
                // Passed in the same position where the other screens pass a literal null.
                val view = null
                // All four callbacks share the type () -> Any?, so swapping two arguments still
                // compiles but exchanges their actions. The order is pick, pick PG, video, buy.
                FaceScanScreens.scanResultScreen(
                    tallatro_ScanResultScreen_PickListener as () -> Any?,
                    tallatro_ScanResultScreen_PickPgListener as () -> Any?,
                    videoClickListener as () -> Any?,
                    tallatro_ScanResultScreen_BuyListener as () -> Any?,
                    view,
                    impl,
                    0,
                )
            }
            3 -> {
                val impl = p2 as ComposerImpl
                val primaryChanged = impl.i(activity)
                var onPrimary = impl.T()
                if (primaryChanged || onPrimary == empty) {
                    onPrimary = TopologyClickHandler(activity, 1)
                    impl.q0(onPrimary)
                }
                val navChanged = impl.i(navController)
                var onNavigate = impl.T()
                if (navChanged || onNavigate == empty) {
                    onNavigate = NavActionLambda(navController, 3)
                    impl.q0(onNavigate)
                }
                val secondaryChanged = impl.i(activity)
                var onSecondary = impl.T()
                if (secondaryChanged || onSecondary == empty) {
                    onSecondary = TopologyClickHandler(activity, 2)
                    impl.q0(onSecondary)
                }
                FaceScanScreens.guideScreen(
                    onPrimary as () -> Any?,
                    onNavigate as () -> Any?,
                    onSecondary as () -> Any?,
                    null,
                    impl,
                    0,
                )
            }
            else -> {
                val impl = p2 as ComposerImpl
                val primaryChanged = impl.i(activity)
                var onPrimary = impl.T()
                if (primaryChanged || onPrimary == empty) {
                    onPrimary = TopologyClickHandler(activity, 3)
                    impl.q0(onPrimary)
                }
                val navChanged = impl.i(navController)
                var onNavigate = impl.T()
                if (navChanged || onNavigate == empty) {
                    onNavigate = NavActionLambda(navController, 4)
                    impl.q0(onNavigate)
                }
                val secondaryChanged = impl.i(activity)
                var onSecondary = impl.T()
                if (secondaryChanged || onSecondary == empty) {
                    onSecondary = TopologyClickHandler(activity, 4)
                    impl.q0(onSecondary)
                }
                // Any screen value outside 0 to 3, including negatives, lands here and shows
                // FaceScanScreen.
                FaceScanScreen(
                    onPrimary as () -> Any?,
                    onNavigate as () -> Any?,
                    onSecondary as () -> Any?,
                    null,
                    impl,
                    0,
                )
            }
        }
        // This is always Unit; the work happens through the calls above, and nothing is returned
        // to the caller.
        return result
    }
}
