/*
 * Saves a suspended getOtpSession call's state (an e-mail, the last resume value and a flag word)
 * and, when resumed, re-enters that method on the same repository with itself as the continuation.
 */
package app.auth;

import app.coroutine.ContinuationImpl;

/**
 * Suspended state of {@code AccountApiImpl.lookupAccount}: the one-e-mail lookup {@code getOtpSession}.
 */
public final class AccountLookupContinuation extends ContinuationImpl {
    public String email;
    public Object result;

    public final AccountApiImpl repository;

    public int stateFlags;

    public AccountLookupContinuation(AccountApiImpl accountRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.repository = accountRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31, so a flag word of 3 becomes -2147483645.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.getOtpSession(null, this);
    }
}
