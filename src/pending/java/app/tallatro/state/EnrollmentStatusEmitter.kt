package app.tallatro.state

import app.biometric.BiometricState

class EnrollmentStatusEmitter(private val viewModel: MainViewModel2) {
    suspend fun emitStatus() {
        // Always reports EnrolledAndSet, without reading any stored biometric state first.
        viewModel.states2.biometricsState.emit(BiometricState.EnrolledAndSet)
    }
}
