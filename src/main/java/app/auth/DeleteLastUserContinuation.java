/*
 * Carries resume state for AuthRepository.deleteLastUser: invokeSuspend records its argument in
 * result, sets the sign bit of label (1 becomes -2147483647) and calls deleteLastUser(this) again.
 */
package app.auth;

public final class DeleteLastUserContinuation extends id.c_2 {
    public int label;
    public final AuthRepository owner;
    public Object result;

    public DeleteLastUserContinuation(AuthRepository authRepository, gd.d_2 continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteLastUser(this);
    }
}
