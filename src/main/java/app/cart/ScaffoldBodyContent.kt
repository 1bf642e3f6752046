/*
 * Acts as a three-argument composable slot that casts its arguments to y0_2, ComposerImpl and Int,
 * builds four remembered lambdas from its constructor values and passes them to V3_2.a. The values
 * are split among the lambdas: headerState, fabState, uiState and isVisible each reach two of
 * them, while every other field reaches exactly one. No state is kept between calls.
 */
package app.cart

import androidx.compose.foundation.layout.y0_2
import androidx.compose.material3.V3_2
import androidx.compose.material3.V_2
import androidx.compose.material3.Z1_2
import androidx.compose.material3.v4_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import app.app.ClickAction
import app.app.ComposableSlot
import app.app.ContentCallback
import app.common.HostContentLambda
import app.compose.ComposableLambda
import app.compose.ComposableLambdaFactory
import app.cart.RxStatusContent
import app.coroutine.UiScope
import app.tallatro.event.ScreenContentState
import app.tallatro.event.TopBarBuilder
import com.velrevex.tallatro.model.User

class ScaffoldBodyContent(
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val uiState: TopBarBuilder,
    val selectedId: Int?,
    val headerState: AppActivityContext,
    val topBarState: V_2,
    val bottomBarState: UiScope,
    val drawerState: ClickAction,
    val snackbarState: Z1_2,
    val user: User?,
    val fabState: ScreenContentState,
    val contentState: ContentCallback,
    val colors: v4_2,
    val showDialog: Boolean,
    val contentSlot: ComposableLambda
) : ComposableSlot {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The three untyped parameters are cast in place; a caller passing other types gets a
        // ClassCastException before anything is composed.
        p1 as y0_2
        p2 as ComposerImpl
        p3 as Int
        // Composes the body only when required, otherwise skips to the end of the group
        if (p2.W(p3 and 1, p3 and 17 != 16)) {

            // Each rememberLambda call pairs a fixed integer key with a freshly built lambda and
            // the composer p2; the keys differ from one another.
            val background1 = ComposableLambdaFactory.rememberLambda(-30122425, NavComposableRoute2(
                isEnabled,
                isVisible,
                uiState,
                selectedId,
                headerState,
                topBarState,
                bottomBarState,
                drawerState,
                snackbarState,
                user
            ), p2)
            // RxStatusContent receives fabState, headerState and contentState plus the constant 2.
            val content1 = ComposableLambdaFactory.rememberLambda(-1962079706, RxStatusContent(
                fabState,
                headerState,
                contentState,
                2
            ), p2)
            val contentLambda = ComposableLambdaFactory.rememberLambda(400930309, HostContentLambda(
                16,
                colors
            ), p2)
            // PaddedContentLambda shares fabState, uiState and isVisible with the earlier lambdas,
            // so one change to these fields reaches two lambdas.
            val content2 = ComposableLambdaFactory.rememberLambda(-1142119396, PaddedContentLambda(
                showDialog,
                fabState,
                uiState,
                isVisible,
                contentSlot
            ), p2)
            // The four remembered lambdas fill the second, third, fourth and tenth arguments; the
            // other slots get null, 0, Color.k or 0L, followed by the composer and two fixed
            // integers.
            V3_2.a(
                null,
                background1,
                content1,
                contentLambda,
                null,
                0,
                Color.k,
                0L,
                null,
                content2,
                p2, 806882736, 433
            )
        } else
            p2.Z()
        // Unit is returned on both paths, whether the body was composed or skipped.
        return Unit
    }
}
