/*
 * Continuation state for Loader.load. Each resume stores the result and re-enters load with this
 * object, which carries the label and result between suspension points.
 */
package app.checkout;

import suspend.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public Object $result;
    public int $label;
    public final Loader this$0;

    public ContinuationWrapper2(Loader loader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = loader;
    }

    @Override // suspend.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.$result = obj;
        // the sign bit marks this call as a resumption
        this.$label |= Integer.MIN_VALUE;
        return Loader.load(this.this$0, this);
    }
}
