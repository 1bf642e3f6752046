/*
 * Resumes OrderStore2.secondStep. It saves the resumed value, sets the high bit of label and calls
 * secondStep with only itself. A COROUTINE_SUSPENDED result passes through, and anything else
 * comes back wrapped in ResultWrapper.
 */
package app.sheet.ui;

import app.coroutine.BaseContinuation;

import core.ResultWrapper;

public final class SecondStepContinuation extends BaseContinuation {
    public OrderStore2 savedStore;
    public Object result;
    /**
     * Resuming sets bit 31 only, for example 1 becomes 0x80000001, and the other bits are kept.
     */
    public int label;
    public final OrderStore2 store;

    public SecondStepContinuation(OrderStore2 orderStore2, BaseContinuation continuation) {
        super(continuation);
        this.store = orderStore2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.store.secondStep(this);
        return outcome == coroutines.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper(outcome);
    }
}
