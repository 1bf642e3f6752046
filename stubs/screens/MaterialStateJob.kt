// Stands in for Material 3's modal drawer close job (the scrim's and back handler's launch { drawerState.close() }) under the
// name screens.MaterialStateJob: started as a two-argument suspend function (scope, continuation).
package screens

import androidx.compose.material3.Z1_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class MaterialStateJob(
    private val drawerState: Z1_2,
    private val continuation: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    private val job: suspend () -> Unit = { drawerState.close() }

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        job.startCoroutineUninterceptedOrReturn(continuation)
}
