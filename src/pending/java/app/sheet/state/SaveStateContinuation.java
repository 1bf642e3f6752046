/*
 * Continuation for save. It stores the resumed value in result, sets the high bit of label and
 * calls save with four null arguments and itself. It forwards COROUTINE_SUSPENDED untouched and
 * wraps other outcomes in ResultWrapper.
 */
package app.sheet.state;

import app.coroutine.BaseContinuation;

import core.ResultWrapper;

/**
 * Continuation that re-enters TallatroApi.save with itself when resumed.
 */
public final class SaveStateContinuation extends BaseContinuation {
    public Object result;
    /**
     * Only the top bit changes on resume, for example 1 becomes 0x80000001, so the lower bits are
     * preserved.
     */
    public int label;
    public final TallatroApi api;

    public SaveStateContinuation(TallatroApi tallatroApi, BaseContinuation continuation) {
        super(continuation);
        this.api = tallatroApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.api.save(null, null, null, null, this);
        return outcome == coroutines.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper(outcome);
    }
}
