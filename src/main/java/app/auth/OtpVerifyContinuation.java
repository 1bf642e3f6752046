/*
 * Saves a suspended otpVerify call's state (a code, a phone number, an OTP session and the resume
 * value) and, when resumed, re-enters otpVerify with itself.
 */
package app.auth;

import com.velrevex.tallatro.model.sec.OtpSession;
import gd.Continuation;
import app.coroutine.ContinuationImpl;

/**
 * Suspended state of {@code AccountApiImpl.otpVerify}.
 */
public final class OtpVerifyContinuation extends ContinuationImpl {
    public String code;
    /**
     * None of code, session or phoneNumber is written in this class.
     */
    public OtpSession session;
    public String phoneNumber;
    public Object result;

    public final AccountApiImpl repository;

    public int stateFlags;

    public OtpVerifyContinuation(AccountApiImpl accountRepositoryImpl, Continuation completion) {
        super(completion);
        this.repository = accountRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.otpVerify(null, this);
    }
}
