package app.cart

import androidx.compose.material3.V_2
import app.flow.SuspendCollector
import app.tallatro.state.TallatroCoreStates
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Collects a state flow of the main view model with a collector bound to the activity. */
class CartFlowCollector2(
    val owner: BaseActivity,
    val scope: V_2,
) : rd.d_2<Any?, Any?, Any?> {
    /** The form the compiled callers build it in; the completion they pass is not kept. */
    constructor(owner: BaseActivity, scope: V_2, completion: Continuation<*>?) : this(owner, scope)

    /** Started as the compiled effect starts its block: with a scope and the continuation to resume. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coroutineScope: Any?, completion: Any?): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    /**
     * This cast throws ClassCastException when states is not a TallatroCoreStates.
     */
    suspend operator fun invoke() {
        (owner.mainViewModel.states as TallatroCoreStates).bottomSheetOpen.collect(
            SuspendCollector(8, owner, scope)
        )
    }
}
