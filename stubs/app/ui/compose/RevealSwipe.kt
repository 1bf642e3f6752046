// Stands in for the RevealSwipe library's RevealSwipe composable (compiled form; callers name it
// app.compose.UiHelpers.animatedContentPanel): a card ([content], drawn with [shape]) over a background that a swipe
// reveals, with [hiddenContentStart] on [startColor] and [hiddenContentEnd] on [endColor]. As in the library, it adds
// the clicks to BaseRevealSwipe (callers name it app.compose.UiHelpers.bottomSheetContent), which layers the card over
// the background. It is built from the first
// commit's compiled pieces of the library: RevealCardContent (the two background sides), BaseRevealSwipeLambda (a
// side's click) and BooleanCheckLambda (a click that first closes the card when asked to),
// FlingPresets.DefaultSpec (an empty hidden content). The stand-in host has no
// pointer input, so the background is drawn, and its clicks offered, whenever swiping is on; the long click and the
// fling behaviour are not used.
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import kotlin.math.abs

@Suppress("UNCHECKED_CAST")
fun RevealSwipe(modifier: androidx.compose.ui.t_2?, enableSwipe: Boolean, onContentClick: rd.a_2<*>?, onContentLongClick: Function1<*, *>?,
                onBackgroundStartClick: rd.a_2<*>?, onBackgroundEndClick: rd.a_2<*>?, closeOnContentClick: Boolean,
                closeOnBackgroundClick: Boolean, shape: androidx.compose.foundation.shape.d_2, alphaEasing: y.z_2?, startColor: Long,
                endColor: Long, coroutineScope: Dd.y_2?, state: RevealState, hiddenContentEnd: rd.e_2<*, *, *, *>?,
                hiddenContentStart: rd.e_2<*, *, *, *>?, content: f0.c_2, composer: X.m_2, changed: Int, changed1: Int) {
    val scope = coroutineScope ?: rememberCoroutineScope()
    val click = onContentClick?.let { BooleanCheckLambda(closeOnContentClick, scope, it, state, 0) }
    BaseRevealSwipe(modifier, enableSwipe, enableSwipe, shape, alphaEasing, startColor, endColor, state, null,
        BaseRevealSwipeLambda(BooleanCheckLambda(closeOnBackgroundClick, scope, onBackgroundEndClick ?: rd.a_2 { Unit }, state, 1),
            (hiddenContentEnd ?: FlingPresets.DefaultSpec) as rd.e_2<Any?, Any?, Any?, Any?>, 1),
        BaseRevealSwipeLambda(BooleanCheckLambda(closeOnBackgroundClick, scope, onBackgroundStartClick ?: rd.a_2 { Unit }, state, 1),
            (hiddenContentStart ?: FlingPresets.DefaultSpec) as rd.e_2<Any?, Any?, Any?, Any?>, 0),
    ) { Box(if (click != null) Modifier.clickable { click() } else Modifier) { content(it, currentComposer, 0) } }
}

/**
 * The library's BaseRevealSwipe: the [content] card, drawn with [shape], over the two background sides. The background's
 * opacity follows how far the card is swiped, through alphaEasing (linear when none is given), when
 * [animateBackgroundCardColor] is on; else it is opaque.
 */
fun BaseRevealSwipe(modifier: androidx.compose.ui.t_2?, enableSwipe: Boolean, animateBackgroundCardColor: Boolean,
                    shape: androidx.compose.foundation.shape.d_2, alphaEasing: y.z_2?, startColor: Long, endColor: Long,
                    state: RevealState, flingBehavior: androidx.compose.foundation.gestures.w0_2?,
                    hiddenContentEnd: (Any?, Any?, Any?) -> Any?, hiddenContentStart: (Any?, Any?, Any?) -> Any?,
                    content: (androidx.compose.foundation.shape.d_2) -> Unit) {
    Box(modifier.asModifier()) {
        if (enableSwipe) {
            val revealed = abs(state.anchoredDraggableState.offset) / state.density.a0(state.maxRevealDp)
            val alpha = if (animateBackgroundCardColor) alphaEasing?.transform(revealed) ?: revealed else 1f
            RevealCardContent(alpha, state, startColor, hiddenContentStart, endColor, hiddenContentEnd)(
                androidx.compose.foundation.layout.C_2.a, currentComposer, 0)
        }
        content(shape)
    }
}
