/*
 * Packs seven unrelated one-argument callbacks into one class, choosing the body by the kind field
 * and reading its inputs back from five untyped captured slots. Each branch casts the argument and
 * the slots to the types it expects. The constructor that built an instance therefore has to have
 * filled the slots in that branch's order, or invoke fails with a ClassCastException. Kinds 0 and
 * 1 register navigation destinations, 2 handles a drag step, 3 draws a text cursor, 4 fills a text
 * input request, 5 builds a WebView, 6 forwards to the message composer, and every other kind
 * restores back stack entries.
 */
package app.nav.screens

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.gestures.D0_2
import androidx.compose.foundation.gestures.E0_2
import androidx.compose.foundation.gestures.K1_2
import androidx.compose.foundation.gestures.P0_2
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.T0_2
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.auth2.AppConstants
import app.cart.TopologyScreenContent
import analytics.AnalyticsLogger
import app.tallatro.nav.AppEndpoint
import app.webview.AppWebChromeClient
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreenResultsActivity
import com.velrevex.tallatro.model.network.ApiHttpConfig
import com.velrevex.tallatro.ui.activity.TopologyActivity
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt
import io.intercom.android.sdk.m5.conversation.ui.components.composer.SpeechRecognizerState
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round

class NavGraphBuilderLambda : (Any?) -> Any? {
    private val kind: Int
    private val captured: Any?
    private val captured1: Any?
    private val captured2: Any?
    private val captured3: Any?
    private val captured4: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        // The general constructor keeps the five values in argument order, so captured is the
        // first argument and captured4 the fifth. Kind can be any Int, and every value outside 0
        // to 6 runs the back stack branch.
        this.kind = kind
        captured = first
        captured1 = second
        captured2 = third
        captured3 = fourth
        captured4 = fifth
    }

    // Drag handling (kind 2)
    constructor(
        state: P0_2,
        dragging: Ref.ObjectRef<E0_2>,
        consumed: Ref.FloatRef,
        logic: K1_2,
        moved: Ref.BooleanRef
    ) {
        // The slots are filled out of parameter order so that the kind 2 branch finds them where
        // it reads them: moved goes to captured2 for the BooleanRef cast and consumed goes to
        // captured3 for the FloatRef cast.
        kind = 2
        captured = state
        captured1 = dragging
        captured3 = consumed
        captured4 = logic
        captured2 = moved
    }

    // Back stack restoration (kind 7)
    constructor(
        navigated: Ref.BooleanRef,
        entries: ArrayList<NavBackStackEntry>,
        lastNavigatedIndex: Ref.IntRef,
        navController: NavController,
        args: Bundle?
    ) {
        // Kind 7 reads the entries from captured, the index holder from captured1, the flag from
        // captured2, the controller from captured3 and the arguments from captured4, so these
        // assignments follow those reads rather than the parameter order.
        kind = 7
        captured2 = navigated
        captured = entries
        captured1 = lastNavigatedIndex
        captured3 = navController
        captured4 = args
    }

    /**
     * The casts to generic function and list types are checked only against the erased class, so a
     * wrong element type in a slot surfaces later, where the value is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Registers the vision results destination with enter and exit transitions built from the
        // activity with kinds 0 and 1. The other four slots pass straight through to the screen
        // content.
        0 -> {
            val builder = p1 as NavGraphBuilder
            val activity = captured as VisionScreenResultsActivity
            builder.composable(
                route = AppEndpoint.VisionTestResults.route,
                enterTransition = ResultsTransitionLambda(activity, 0)
                    as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
                exitTransition = ResultsTransitionLambda(activity, 1)
                    as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
                content = composableLambdaInstance(
                    -1696087131,
                    true,
                    ScreenRouteComposable(captured1, captured2, activity, captured3, captured4, 0)
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
            Unit
        }
        // Registers six topology destinations on the same builder, all sharing the activity and
        // the nav host controller. Only the face scan route uses ScreenRouteComposable and also
        // receives captured2 to captured4. The other five use TopologyScreenContent with kinds 1,
        // 2, 3, 4 and 0.
        1 -> {
            val hubDestination = p1 as NavGraphBuilder
            val nav = captured as TopologyActivity
            val findTopologyNavController = captured1 as NavHostController
            hubDestination.composable(
                route = AppEndpoint.TopologyHub.route,
                content = composableLambdaInstance(
                    1684053985, true, TopologyScreenContent(nav, findTopologyNavController, 1)
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
            hubDestination.composable(
                route = AppEndpoint.TopologyLanding.route,
                content = composableLambdaInstance(
                    190150410, true, TopologyScreenContent(nav, findTopologyNavController, 2)
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
            hubDestination.composable(
                route = AppEndpoint.TopologyExpectations.route,
                content = composableLambdaInstance(
                    1535904617, true, TopologyScreenContent(nav, findTopologyNavController, 3)
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
            hubDestination.composable(
                route = AppEndpoint.TopologyInstructions.route,
                content = composableLambdaInstance(
                    -1413308472, true, TopologyScreenContent(nav, findTopologyNavController, 4)
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
            hubDestination.composable(
                route = AppEndpoint.TopologyFaceScan.route,
                content = composableLambdaInstance(
                    -67554265,
                    true,
                    ScreenRouteComposable(nav, captured2, captured3, captured4, findTopologyNavController, 2)
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
            hubDestination.composable(
                route = AppEndpoint.TopologyFaceScanResult.route,
                content = composableLambdaInstance(
                    1278199942, true, TopologyScreenContent(nav, findTopologyNavController, 0)
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
            Unit
        }
        // Handles one drag step with p1 as the delta. If P0_2.m returns null, nothing is changed
        // and false is returned. Otherwise the event goes to state.n, and the dragging holder is
        // replaced by what its a returns for the event. Consumed is then recomputed through
        // logic.g and then logic.i, and moved is set to the negation of D0_2.a applied to consumed
        // minus the delta.
        2 -> {
            val dragDelta = p1 as Float
            val state = captured as P0_2
            val event = P0_2.m(state.f)
            if (event != null) {
                state.n(event)
                val dragging = captured1 as Ref.ObjectRef<E0_2>
                val accumulated = dragging.element.a(event)
                dragging.element = accumulated
                val logic = captured4 as K1_2
                val consumed = logic.i(logic.g(accumulated.a))
                (captured3 as Ref.FloatRef).element = consumed
                (captured2 as Ref.BooleanRef).element = !D0_2.a(consumed - dragDelta)
            }
            event != null
        }
        3 -> {
            val drawScope = p1 as ContentDrawScope
            // The content is drawn first so the cursor ends up on top of it. The cursor is skipped
            // entirely when its animated alpha is exactly zero.
            drawScope.drawContent()
            val cursorAlpha = (captured as CursorAnimationState).c.b()
            if (cursorAlpha != 0.0f) {
                val value = captured2 as TextFieldValue
                // The selection start is mapped through the OffsetMapping before the layout
                // lookup. Without a layout the rect is all zeros, which yields a zero-length line
                // at x equal to halfWidth.
                val offset = (captured1 as OffsetMapping).originalToTransformed(value.selection.start)
                val layout = (captured3 as LegacyTextFieldState).d()
                val cursorRect = if (layout != null) {
                    layout.a.c(offset)
                } else {
                    Rect(0.0f, 0.0f, 0.0f, 0.0f)
                }
                // The width is floored and raised to at least 1, so 2.6px gives 2 and 0.4px gives
                // 1.
                val strokeWidth = floor(
                    with(drawScope) { androidx.compose.foundation.text.s0_2.a.toPx() }
                ).coerceAtLeast(1.0f)
                val halfWidth = strokeWidth / 2
                // The centre is clamped so the whole stroke stays inside the draw area. For
                // example, with width 2 (halfWidth 1), a 100px wide area and a rect left of 99.5,
                // the sum 100.5 is clamped to 99.
                val centerX = (cursorRect.left + halfWidth)
                    .coerceAtMost(drawScope.size.width - halfWidth)
                    .coerceAtLeast(halfWidth)
                // Odd stroke widths sit on a half pixel, even ones on a whole pixel
                val cursorX = if (strokeWidth.toInt() % 2 == 1) {
                    // For a 1px stroke and a centre of 10.7 this gives 10.5, so the line exactly
                    // covers pixel 10.
                    floor(centerX) + 0.5f
                } else {
                    // For a 2px stroke and a centre of 10.7 this gives 11, so the line spans
                    // pixels 10 and 11.
                    round(centerX)
                }
                // The line runs vertically from the rect's top to its bottom, using the brush from
                // captured4 faded by the animated alpha.
                drawScope.drawLine(
                    brush = captured4 as Brush,
                    start = Offset(cursorX, cursorRect.top),
                    end = Offset(cursorX, cursorRect.bottom),
                    strokeWidth = strokeWidth,
                    alpha = cursorAlpha
                )
            }
            Unit
        }
        // Copies the captured value, IME options, edit callback and captured4 into the request,
        // then fills e, f and g from the owner. When the owner is null, all three are set to null
        // instead of failing.
        4 -> {
            val request = p1 as androidx.compose.foundation.text.input.internal.D_2
            val owner = (captured1 as androidx.compose.foundation.text.input.internal.e_2).a
            request.h = captured as TextFieldValue
            request.i = captured2 as ImeOptions
            request.c = captured3 as (List<EditCommand>) -> Unit
            request.d = captured4 as androidx.compose.foundation.text.A_2
            request.e = owner?.b
            request.f = owner?.c
            request.g = if (owner != null) {
                owner.currentValueOf(androidx.compose.ui.platform.m0_2.s) as T0_2
            } else {
                null
            }
            Unit
        }
        5 -> {
            val context = p1 as Context
            val webView = WebView(context)
            // The value -1 is MATCH_PARENT, so the view fills its parent in both directions.
            webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
            webView.webViewClient = captured as WebViewClient
            webView.webChromeClient = AppWebChromeClient(captured1 as Activity, captured2 as AnalyticsLogger)

            // These settings are applied before any URL is loaded, so the first page already runs
            // with JavaScript, DOM storage, database, geolocation and zoom enabled.
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.databaseEnabled = true
            webView.settings.setGeolocationEnabled(true)
            webView.settings.setSupportZoom(true)
            webView.settings.defaultTextEncodingName = AppConstants.TEXT_ENCODING

            // A null pair leaves the view without a page. Otherwise its second element has to be
            // an ApiHttpConfig, and its urlNoTrailingSlash is loaded.
            val urlSource = captured3 as Pair<*, *>?
            if (urlSource != null) {
                webView.loadUrl((urlSource.second as ApiHttpConfig).urlNoTrailingSlash)
            }

            (captured4 as (WebView) -> Any?).invoke(webView)
            // The captured callback has already received the view at this point, after loadUrl was
            // issued. Its return value is discarded and the view itself is returned.
            webView
        }
        // Forwards the new text field value, together with the five captured composer inputs, to
        // MessageComposerKt.m and returns whatever that returns.
        6 -> {
            val textFieldValue = p1 as TextFieldValue
            MessageComposerKt.m(
                captured as () -> Unit,
                captured1 as SpeechRecognizerState,
                captured2 as (Any?, Any?) -> Unit,
                captured3 as MutableState<Any?>,
                captured4 as MutableState<Any?>,
                textFieldValue
            )
        }
        else -> {
            // The navigated flag is raised before the lookup, so it is set even when the entry is
            // not found.
            val entry = p1 as NavBackStackEntry
            (captured2 as Ref.BooleanRef).element = true
            val entries = captured as ArrayList<NavBackStackEntry>
            val index = entries.indexOf(entry)
            val restoredEntries: List<NavBackStackEntry>
            // A found entry takes every entry from the stored index up to and including itself,
            // and the stored index then moves past it. For example, with entries A, B, C and a
            // stored index of 0, restoring B yields A and B and sets the index to 2; restoring C
            // next yields just C. subList requires the stored index to be at most index + 1, and
            // it returns a view of the list.
            if (index != -1) {
                val lastNavigatedIndex = captured1 as Ref.IntRef
                val next = index + 1
                restoredEntries = entries.subList(lastNavigatedIndex.element, next)
                lastNavigatedIndex.element = next
            } else {
                // An entry that is not in the list is added with no restored entries and leaves
                // the stored index unchanged.
                restoredEntries = emptyList()
            }
            (captured3 as NavController).addEntryToBackStack(
                entry.destination,
                captured4 as Bundle?,
                entry,
                restoredEntries
            )
            Unit
        }
    }
}
