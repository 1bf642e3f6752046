/*
 * Carries resume state for AuthRepository.logout; invokeSuspend stores result, sets label's sign
 * bit and calls logout again passing false, whatever the clearStorage field holds.
 */
package app.auth;

public final class LogoutContinuation extends id.c_2 {
    public boolean clearStorage;
    public int label;
    public final AuthRepository owner;
    public Object result;

    public LogoutContinuation(AuthRepository authRepository, gd.d_2 continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.logout(false, this);
    }
}
