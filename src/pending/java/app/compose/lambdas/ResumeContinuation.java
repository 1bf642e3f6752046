package app.compose.lambdas;

import coroutines.ContinuationImpl;

/**
 * Continuation for owner.update. It keeps the resumed value in result and re-enters update with a
 * null first argument and itself.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public int flags;
    public final ShippingSettings owner;
    public Object result;
    public ShippingSettings state;

    public ResumeContinuation(ShippingSettings shippingSettings, ContinuationImpl completion) {
        super(completion);
        this.owner = shippingSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the suspend function knows it is being resumed.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }
}
