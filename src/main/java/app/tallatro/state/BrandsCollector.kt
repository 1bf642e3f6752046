package app.tallatro.state

import app.biometric.BiometricState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BrandsCollector(
    private val viewModel: MainViewModel2,
    private val value: BiometricState
) : suspend (CoroutineScope) -> Unit {
    /** The form the compiled biometric reply launches it in; the completion it passes is not kept. */
    constructor(viewModel: MainViewModel2, value: BiometricState, completion: Continuation<*>?) : this(viewModel, value)

    override suspend fun invoke(scope: CoroutineScope) {
        collect()
    }

    /**
     * Publishes the biometric state passed in at construction, unchanged.
     */
    suspend fun collect() {
        viewModel.states2.biometricsState.emit(value)
    }
}
