/*
 * Continuation driving reset. When resumed it records the value, marks label and calls reset with
 * two nulls and itself. The suspended marker is returned unchanged and anything else is wrapped in
 * ResultWrapper.
 */
package app.sheet.state;

import app.coroutine.BaseContinuation;

import core.ResultWrapper;

/**
 * Continuation that re-enters TallatroApi.reset with itself when resumed.
 */
public final class ResetStateContinuation extends BaseContinuation {
    public Object result;
    /**
     * Bit 31 is forced on at every resume, so 0 becomes Integer.MIN_VALUE and 3 becomes
     * 0x80000003.
     */
    public int label;
    public final TallatroApi api;

    public ResetStateContinuation(TallatroApi tallatroApi, BaseContinuation continuation) {
        super(continuation);
        this.api = tallatroApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.api.reset(null, null, this);
        return outcome == coroutines.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper(outcome);
    }
}
