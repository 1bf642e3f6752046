/*
 * Continuation state for ShippingSettings.load, with fields for the init flag, request, view
 * model, session, result and label. When resumed it stores the result, sets the label's sign bit
 * and re-enters load with itself as the continuation.
 */
package app.compose.lambdas;

import app.checkout.PaymentSession;
import app.coroutine.ResumableContinuation;
import app.payments.PaymentRequest;

public final class LoadContinuation extends ResumableContinuation {
    public final ShippingSettings outer;

    public boolean isInitialized;
    public PaymentRequest request;
    public ShippingSettings viewModel;
    public PaymentSession session;
    public Object result;
    public int label;

    public LoadContinuation(ShippingSettings outer, ResumableContinuation continuation) {
        super(continuation);

        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return ShippingSettings.load(this.outer, null, this);
    }
}
