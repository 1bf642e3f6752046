/*
 * Opens the account sign-up screen when run. invokeSuspend passes AppEndpoint.AccountSignup and
 * the held activity to AppNavigator.navigateTo, along with that activity's own navigator. invoke
 * recreates the block through create and then runs invokeSuspend on the new instance.
 */
package app.cart;

import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;

public final class AccountSignupNavigation extends id.i_2
        implements rd.d_2 {

    public final BaseActivity viewModel;

    public AccountSignupNavigation(BaseActivity main, gd.d_2 continuation) {
        super(2, continuation);
        this.viewModel = main;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        // obj plays no part. The copy keeps the same activity and takes the continuation it is
        // given.
        return new AccountSignupNavigation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AccountSignupNavigation) create((Dd.y_2) coroutineScope, (gd.d_2) continuation)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        BaseActivity activity = viewModel;
        AppNavigator.navigateTo(activity.getMoNavi(), activity, AppEndpoint.AccountSignup, null, null, null, 28);
        return cd.A_2.a;
    }
}
