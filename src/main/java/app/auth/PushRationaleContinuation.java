/*
 * Saves a suspended pushNotificationsRationaleShown call's resume value and flag word, and
 * re-enters that method on the same repository with itself when resumed.
 */
package app.auth;

import gd.Continuation;
import app.coroutine.ContinuationImpl;

/**
 * Suspended state of {@code AppApiImpl.pushNotificationsRationaleShown}.
 */
public final class PushRationaleContinuation extends ContinuationImpl {
    public final AppApiImpl repository;
    public Object result;
    public int stateFlags;

    public PushRationaleContinuation(AppApiImpl appApiImpl, Continuation completion) {
        super(completion);
        this.repository = appApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        // The method takes no argument but the continuation, so nothing here is passed as null.
        return this.repository.pushNotificationsRationaleShown(this);
    }
}
