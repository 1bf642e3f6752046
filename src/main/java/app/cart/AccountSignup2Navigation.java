/*
 * Performs one navigation step when run. invokeSuspend asks AppNavigator to open
 * AppEndpoint.AccountSignup2, using the navigator that the held activity's getMoNavi() returns.
 * invoke builds a fresh instance through create and runs it at once, so every run acts on the
 * activity captured at construction.
 */
package app.cart;

import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;

public final class AccountSignup2Navigation extends id.i_2
        implements rd.d_2 {

    public final BaseActivity viewModel;

    public AccountSignup2Navigation(BaseActivity main, gd.d_2 continuation) {
        super(2, continuation);
        this.viewModel = main;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        // The obj argument is ignored. Only the captured activity and the new continuation carry
        // over into the copy.
        return new AccountSignup2Navigation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AccountSignup2Navigation) create((Dd.y_2) coroutineScope, (gd.d_2) continuation)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        BaseActivity activity = viewModel;
        AppNavigator.navigateTo(activity.getMoNavi(), activity, AppEndpoint.AccountSignup2, null, null, null, 28);
        return cd.A_2.a;
    }
}
