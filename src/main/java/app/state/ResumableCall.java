/*
 * Keeps the suspended state of a PaymentUiUtils.awaitMainReady call: the resume value is stored in
 * result, the label marks re-entry, and invokeSuspend calls awaitMainReady again with this frame.
 */
package app.state;

import app.ready.ReadyTarget;

import app.continuation.Continuation;

import app.coroutine.ContinuationImpl;

import app.payment.ui.PaymentUiUtils;

public final class ResumableCall extends ContinuationImpl {
    public ReadyTarget target;
    public Object result;
    public int label;

    public ResumableCall(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as being resumed.
        this.label |= Integer.MIN_VALUE;
        return PaymentUiUtils.awaitMainReady(null, this);
    }
}
