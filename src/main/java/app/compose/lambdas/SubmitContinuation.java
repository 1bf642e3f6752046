/*
 * Continuation state for ShippingSettings.submit, with fields for the saved flag, client secret,
 * view model, result and label. When resumed it stores the result, sets the label's sign bit and
 * re-enters submit with itself as the continuation.
 */
package app.compose.lambdas;

import app.coroutine.ResumableContinuation;

public final class SubmitContinuation extends ResumableContinuation {
    public boolean isSaved;
    public String clientSecret;
    public final ShippingSettings outer;

    public ShippingSettings viewModel;
    public Object result;
    public int label;

    public SubmitContinuation(ShippingSettings outer, ResumableContinuation continuation) {
        super(continuation);

        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.outer.submit(null, false, this);
    }
}
