package app.tallatro.state

import app.biometric.BiometricState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class EnrollmentStatusEmitter(private val viewModel: MainViewModel2) : suspend (CoroutineScope) -> Unit {
    /** The form the compiled callers launch it in; the completion they pass is not kept. */
    constructor(viewModel: MainViewModel2, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        emitStatus()
    }

    suspend fun emitStatus() {
        // Always reports EnrolledAndSet, without reading any stored biometric state first.
        viewModel.states2.biometricsState.emit(BiometricState.EnrolledAndSet)
    }
}
