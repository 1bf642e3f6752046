// Stands in for the reveal swipe's (RevealSwipe's) two reset coroutines, which a click on the card's content
// (PrimaryRevealTask) or on its revealed background (SecondaryRevealTask) launches when closing on click is on
// (app.ui.compose.BooleanCheckLambda): the card goes back to RevealValue.Default.
package app.ui.compose

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PrimaryRevealTask(private val state: RevealState, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = closeCard(state, continuation as Continuation<*>)
}

class SecondaryRevealTask(private val state: RevealState, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = closeCard(state, continuation as Continuation<*>)
}

private fun closeCard(state: RevealState, continuation: Continuation<*>): Any? =
    Dd.Bridge.call(continuation, COROUTINE_SUSPENDED) { state.anchoredDraggableState.animateTo(RevealValue.Default) }
