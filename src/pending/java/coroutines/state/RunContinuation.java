/*
 * Continuation for a suspending call to owner.run. On resume it stores the incoming result, sets
 * the sign bit of label, and re-enters run with itself. The suspension marker passes through; any
 * other value is wrapped in a ResultWrapper.
 */
package coroutines.state;

import app.coroutine.CoroutineBase;

import core.ResultWrapper;

import intrinsics.CoroutineSingletons;

public final class RunContinuation extends CoroutineBase {
    public SuspendFunction savedOwner;
    public SuspendFunction savedTarget;
    public Object result;
    public int label;
    public final SuspendFunction owner;

    public RunContinuation(SuspendFunction owner, CoroutineBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the lower bits and adds the sign bit; for example, label 1 becomes
        // 0x80000001.
        label |= Integer.MIN_VALUE;
        Object result2 = owner.run(this);
        if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result2;
        }
        return new ResultWrapper(result2);
    }
}
