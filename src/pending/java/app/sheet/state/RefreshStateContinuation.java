/*
 * Resumption object for refresh. It keeps the resumed value in result, sets the sign bit of label
 * and calls refresh with seven nulls and itself. Only a non-suspended outcome is wrapped in
 * ResultWrapper.
 */
package app.sheet.state;

import app.coroutine.BaseContinuation;

import core.ResultWrapper;

/**
 * Continuation that re-enters TallatroApi.refresh with itself when resumed.
 */
public final class RefreshStateContinuation extends BaseContinuation {
    public Object result;
    /**
     * Resuming ORs in Integer.MIN_VALUE, so the value turns negative while its lower 31 bits stay
     * as they were.
     */
    public int label;
    public final TallatroApi api;

    public RefreshStateContinuation(TallatroApi tallatroApi, BaseContinuation continuation) {
        super(continuation);
        this.api = tallatroApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.api.refresh(null, null, null, null, null, null, null, this);
        return outcome == coroutines.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper(outcome);
    }
}
