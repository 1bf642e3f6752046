package screens

import androidx.compose.runtime.MutableState
import app.cart.BaseActivity
import app.tallatro.nav.AppEndpoint
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The job a drawer item's click launches: the item's destination becomes the pending one, then the activity's navigator opens
 * it. Started as a two-argument suspend function (scope, continuation).
 */
class ScreenEventJob(
    private val destination: AppEndpoint,
    private val activity: BaseActivity,
    private val pending: MutableState<Any?>,
    private val continuation: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    private val job: suspend () -> Unit = {
        pending.value = destination
        activity.moNavi.navigate(activity, destination)
    }

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        job.startCoroutineUninterceptedOrReturn(continuation)
}
