/*
 * Carries resume state for AuthRepository.hasBiometric, with public token and user fields beside
 * label and result; invokeSuspend stores its argument, sets label's sign bit and calls
 * hasBiometric again with a null input.
 */
package app.auth;

import com.velrevex.tallatro.model.User;

public final class HasBiometricContinuation extends id.c_2 {
    public int label;
    public final AuthRepository owner;
    public Object result;
    public String token;
    public User user;

    public HasBiometricContinuation(AuthRepository authRepository, gd.d_2 continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasBiometric(null, this);
    }
}
