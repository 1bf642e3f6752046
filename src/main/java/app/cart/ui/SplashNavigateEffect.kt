package app.cart.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The splash screen's launched effect: keeps the splash up for 2000 ms, then calls [navigate]
 * (as SplashDelayCoroutine does before going to the start destination). Started as a two-argument
 * suspend function (scope, continuation); [continuation] is the one it was built with (null).
 */
class SplashNavigateEffect(
    private val navigate: Function0<Unit>,
    private val continuation: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {

    private val effect: suspend () -> Unit = {
        delay(2000L)
        navigate()
    }

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        effect.startCoroutineUninterceptedOrReturn(continuation)
}
