// Stands in for the RevealSwipe library's RevealSwipe composable (compiled form; callers name it
// app.compose.UiHelpers.animatedContentPanel): a card ([content], drawn with [shape]) over a background that a swipe
// reveals, with [hiddenContentStart] on [startColor] and [hiddenContentEnd] on [endColor]. It is built from the first
// commit's compiled pieces of the library: RevealCardContent (the two background sides), BaseRevealSwipeLambda (a
// side's click) and BooleanCheckLambda (a click that first closes the card when asked to),
// FlingPresets.DefaultSpec (an empty hidden content). The stand-in host has no
// pointer input, so the background is drawn, and its clicks offered, whenever swiping is on; the long click is not.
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
    Box(modifier.asModifier()) {
        if (enableSwipe) {
            // The background's opacity follows how far the card is swiped, through alphaEasing (linear when none is given).
            val revealed = abs(state.anchoredDraggableState.offset) / state.density.a0(state.maxRevealDp)
            RevealCardContent(alphaEasing?.transform(revealed) ?: revealed, state, startColor,
                BaseRevealSwipeLambda(BooleanCheckLambda(closeOnBackgroundClick, scope, onBackgroundStartClick ?: rd.a_2 { Unit }, state, 1),
                    (hiddenContentStart ?: FlingPresets.DefaultSpec) as rd.e_2<Any?, Any?, Any?, Any?>, 0),
                endColor,
                BaseRevealSwipeLambda(BooleanCheckLambda(closeOnBackgroundClick, scope, onBackgroundEndClick ?: rd.a_2 { Unit }, state, 1),
                    (hiddenContentEnd ?: FlingPresets.DefaultSpec) as rd.e_2<Any?, Any?, Any?, Any?>, 1),
            )(androidx.compose.foundation.layout.C_2.a, currentComposer, 0)
        }
        val click = onContentClick?.let { BooleanCheckLambda(closeOnContentClick, scope, it, state, 0) }
        Box(if (click != null) Modifier.clickable { click() } else Modifier) { content(shape, currentComposer, 0) }
    }
}
