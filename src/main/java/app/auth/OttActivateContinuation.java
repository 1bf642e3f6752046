/*
 * Saves a suspended ottActivate call's state (a token and the resume value) and, when resumed,
 * re-enters ottActivate on the same repository with itself.
 */
package app.auth;

import gd.Continuation;
import app.coroutine.ContinuationImpl;

/**
 * Suspended state of {@code AccountApiImpl.ottActivate}.
 */
public final class OttActivateContinuation extends ContinuationImpl {
    public Object result;
    public final AccountApiImpl repository;
    public int stateFlags;
    public String token;

    public OttActivateContinuation(AccountApiImpl accountRepository, Continuation completion) {
        super(completion);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        // The two boolean parameters cannot take null, so they get false here.
        return this.repository.ottActivate(null, null, false, false, this);
    }
}
