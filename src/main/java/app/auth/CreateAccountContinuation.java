/*
 * Saves a suspended createAccount2 call's state, including the two names and four flag words, and
 * re-enters that method on resume with itself as the continuation.
 */
package app.auth;

import gd.Continuation;
import app.coroutine.ContinuationImpl;

/**
 * Suspended state of {@code AccountApiImpl.createAccount2}.
 */
public final class CreateAccountContinuation extends ContinuationImpl {
    public String firstName;
    public String lastName;
    public final AccountApiImpl repository;
    public int stateFlags;
    /**
     * stateFlagsA to stateFlagsC are not written in this class; invokeSuspend changes only
     * stateFlags.
     */
    public int stateFlagsA;
    public int stateFlagsB;
    public int stateFlagsC;
    public Object result;

    public CreateAccountContinuation(AccountApiImpl accountRepository, Continuation completion) {
        super(completion);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        // All six real arguments go in as null.
        return this.repository.createAccount2(null, null, null, null, null, null, this);
    }
}
