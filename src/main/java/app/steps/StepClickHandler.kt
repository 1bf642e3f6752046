package app.steps

import app.orders.ReturnStep

/**
 * The return flow's bottom button: on the closing steps (Ineligible, QR) it runs [onDone], on the
 * others it hands [step] to [onStep]. [caseIndex] is the compiled lambda's case, kept as the caller
 * passes it.
 */
class StepClickHandler(
    private val onStep: (ReturnStep) -> Unit,
    private val step: ReturnStep,
    private val onDone: () -> Unit,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        if (step == ReturnStep.Ineligible || step == ReturnStep.QR) onDone() else onStep(step)
    }
}
