package app.cart

import androidx.compose.material3.V_2
import app.flow.SuspendCollector
import app.tallatro.state.TallatroCoreStates

/** Collects a state flow of the main view model with a collector bound to the activity. */
class CartFlowCollector2(
    val owner: BaseActivity,
    val scope: V_2,
) {
    /**
     * This cast throws ClassCastException when states is not a TallatroCoreStates.
     */
    suspend operator fun invoke() {
        (owner.mainViewModel.states as TallatroCoreStates).bottomSheetOpen.collect(
            SuspendCollector(8, owner, scope)
        )
    }
}
