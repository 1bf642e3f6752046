package app.steps

import app.orders.ReturnStep
import app.state.ReturnScreenEvent
import app.tallatro.state.OnPrimaryActionClick

/**
 * The return flow's bottom button: on the closing steps (Ineligible, QR) it runs [onDone], on the
 * others it hands the screen's event handler [onStep] an [OnPrimaryActionClick] for the step that
 * follows [step] (the view model goes to the step the event carries): items, reason, shipment,
 * review, then the QR code. [caseIndex] is the compiled lambda's case, kept as the caller passes it.
 */
class StepClickHandler(
    private val onStep: Function1<*, *>,
    private val step: ReturnStep,
    private val onDone: () -> Unit,
    private val caseIndex: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (step == ReturnStep.Ineligible || step == ReturnStep.QR) onDone() else (onStep as (ReturnScreenEvent) -> Unit)(OnPrimaryActionClick(next.getValue(step)))
    }

    private companion object {
        val next = mapOf(ReturnStep.Start to ReturnStep.Reason, ReturnStep.Reason to ReturnStep.Shipment, ReturnStep.Question to ReturnStep.Shipment,
            ReturnStep.Shipment to ReturnStep.Review, ReturnStep.Review to ReturnStep.QR)
    }
}
