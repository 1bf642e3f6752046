/*
 * Keeps the resumable state for SnellenResultHandler.process: the pending result, a SnellenResult
 * slot and a state label. When resumed, it stores the incoming result and calls process again with
 * itself as the continuation.
 */
package app.visiontest.flow;

import com.velrevex.tallatro.feature.vision_test.model.SnellenResult;

import gd.Continuation;

import app.coroutine.ContinuationImpl;

public final class SnellenResultContinuation extends ContinuationImpl {
    public SnellenResult snellenResult;
    public Object rawResult;
    public int stateLabel;
    public final SnellenResultHandler owner;

    public SnellenResultContinuation(SnellenResultHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        // Setting the sign bit marks the label and keeps its lower bits, so process receives both
        // the marked label and the stored result.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
