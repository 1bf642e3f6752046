package app.steps

import app.orders.ReturnStep
import app.state.ReturnScreenEvent
import app.tallatro.state.OnPrimaryActionClick

/**
 * The return flow's bottom button: on the closing steps (Ineligible, QR) it runs [onDone], on the
 * others it hands the screen's event handler [onStep] an [OnPrimaryActionClick] for [step] (the
 * caller types the handler by the step it carries). [caseIndex] is the compiled lambda's case, kept
 * as the caller passes it.
 */
class StepClickHandler(
    private val onStep: Function1<*, *>,
    private val step: ReturnStep,
    private val onDone: () -> Unit,
    private val caseIndex: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (step == ReturnStep.Ineligible || step == ReturnStep.QR) onDone() else (onStep as (ReturnScreenEvent) -> Unit)(OnPrimaryActionClick(step))
    }
}
