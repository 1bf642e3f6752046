/*
 * Continuation for a suspending call to owner.runWithValue. Each resume stores the result, sets
 * the sign bit of label and re-enters with a null value and itself. A suspension marker is
 * returned as it is; anything else is wrapped in a ResultWrapper.
 */
package coroutines.state;

import app.coroutine.CoroutineBase;

import core.ResultWrapper;

import intrinsics.CoroutineSingletons;

public final class RunWithValueContinuation extends CoroutineBase {
    public Object result;
    public int label;
    public final SuspendFunction owner;

    public RunWithValueContinuation(SuspendFunction owner, CoroutineBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object result2 = owner.runWithValue(null, this);
        if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result2;
        }
        return new ResultWrapper(result2);
    }
}
