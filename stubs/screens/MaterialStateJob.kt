// Stands in for the drawer's close job under the name screens.MaterialStateJob (ActionDispatcher 23, the drawer's onDrawerClose):
// started as a two-argument suspend function (scope, continuation), it runs the first commit's body, app.cart.ComposeAwaitJob.
package screens

import androidx.compose.material3.Z1_2
import app.cart.ComposeAwaitJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class MaterialStateJob(
    private val drawerState: Z1_2,
    private val continuation: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    private val job: suspend () -> Unit = { ComposeAwaitJob(drawerState)() }

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        job.startCoroutineUninterceptedOrReturn(continuation)
}
