/*
 * Runs CartApiImpl.deleteCartNovus for the captured user: create copies the owner and user into a
 * new instance bound to the given continuation, and invoke creates one, runs its body immediately
 * and returns cd.A_2.a once deleteCartNovus returns.
 */
package app.auth;

import com.velrevex.tallatro.model.User;

public final class DeleteCartNovusCoroutine extends id.i_2 implements rd.d_2 {
    public final User $user;
    public final CartApiImpl owner;

    public DeleteCartNovusCoroutine(CartApiImpl cartApiImpl, User user, gd.d_2 continuation) {
        super(2, continuation);
        this.owner = cartApiImpl;
        this.$user = user;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new DeleteCartNovusCoroutine(this.owner, this.$user, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((DeleteCartNovusCoroutine) create((Dd.y_2) obj, (gd.d_2) obj2)).invokeSuspend(cd.A_2.a);
        return cd.A_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSuspended = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        this.owner.deleteCartNovus(this.$user);
        return cd.A_2.a;
    }
}
