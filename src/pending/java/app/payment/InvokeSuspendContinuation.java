/*
 * Continuation for PaymentViewModel.performSuspend: when resumed, it records the result, sets the
 * sign bit of label and calls performSuspend again with itself.
 */
package app.payment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public final PaymentViewModel outer;
    public Object result;
    public PaymentViewModel owner;

    public int label;

    public InvokeSuspendContinuation(PaymentViewModel viewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets the top bit and keeps the lower 31 bits, for example label
        // 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return PaymentViewModel.performSuspend(this.outer, this);
    }
}
