package app.tallatro.state

import app.biometric.BiometricState

class BrandsCollector(
    private val viewModel: MainViewModel2,
    private val value: BiometricState
) {
    /**
     * Publishes the biometric state passed in at construction, unchanged.
     */
    suspend fun collect() {
        viewModel.states2.biometricsState.emit(value)
    }
}
