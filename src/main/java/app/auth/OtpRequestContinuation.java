/*
 * Saves a suspended otpRequest call's state (a phone number and the resume value) and, when
 * resumed, re-enters otpRequest on the same repository with itself.
 */
package app.auth;

import gd.Continuation;
import app.coroutine.ContinuationImpl;

/**
 * Suspended state of {@code AccountApiImpl.otpRequest}.
 */
public final class OtpRequestContinuation extends ContinuationImpl {
    public String phoneNumber;
    public Object result;

    public final AccountApiImpl repository;

    public int stateFlags;

    public OtpRequestContinuation(AccountApiImpl accountRepositoryImpl, Continuation completion) {
        super(completion);
        this.repository = accountRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        // The phone number argument is null on every resume from here.
        return this.repository.otpRequest(null, this);
    }
}
