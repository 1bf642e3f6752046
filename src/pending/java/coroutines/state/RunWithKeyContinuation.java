/*
 * Continuation for a suspending call to owner.runWithKey. On resume it records the result, sets
 * the sign bit of label and re-enters runWithKey with a null key and itself. The suspension marker
 * passes through; other values are wrapped in a ResultWrapper.
 */
package coroutines.state;

import app.coroutine.CoroutineBase;

import core.ResultWrapper;

import intrinsics.CoroutineSingletons;

public final class RunWithKeyContinuation extends CoroutineBase {
    public SuspendFunction savedOwner;
    public String savedKey;
    public SuspendFunction savedTarget;
    public Object result;
    public int label;
    public final SuspendFunction owner;

    public RunWithKeyContinuation(SuspendFunction owner, CoroutineBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The key is null here, so on re-entry runWithKey must rely on state held in this object.
        Object result2 = owner.runWithKey(null, this);
        if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result2;
        }
        return new ResultWrapper(result2);
    }
}
