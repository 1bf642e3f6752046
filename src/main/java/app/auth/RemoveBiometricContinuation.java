/*
 * Saves a suspended removeBiometric call's resume value and flag word, and re-enters
 * removeBiometric on the same auth repository with itself when resumed.
 */
package app.auth;

import gd.Continuation;
import app.coroutine.ContinuationImpl;

/**
 * Suspended state of {@code AuthRepository.removeBiometric}.
 */
public final class RemoveBiometricContinuation extends ContinuationImpl {
    public Object result;
    public final AuthRepository repository;
    public int stateFlags;

    public RemoveBiometricContinuation(AuthRepository authRepository, Continuation completion) {
        super(completion);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 only, so a flag word of 1 becomes -2147483647.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.removeBiometric(this);
    }
}
