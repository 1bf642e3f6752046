/*
 * Saves a suspended saveLastUser call's state (a user and the resume value) and, when resumed,
 * re-enters saveLastUser on the same auth repository with itself.
 */
package app.auth;

import com.velrevex.tallatro.model.User;
import gd.Continuation;
import app.coroutine.ContinuationImpl;

/**
 * Suspended state of {@code AuthRepository.saveLastUser}.
 */
public final class SaveLastUserContinuation extends ContinuationImpl {
    public final AuthRepository repository;
    public User user;
    public Object result;
    public int stateFlags;

    public SaveLastUserContinuation(AuthRepository authRepository, Continuation completion) {
        super(completion);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        // The user argument is null on every resume from here.
        return this.repository.saveLastUser(null, this);
    }
}
