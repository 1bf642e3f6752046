/*
 * Sends the main activity to AppEndpoint.AccountVerification when run. invokeSuspend passes the
 * activity's getMoNavi() result and the activity itself to AppNavigator.navigateTo. invoke builds
 * a new instance with create and runs it straight away.
 */
package app.cart;

import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;

import com.velrevex.tallatro.ui.activity.TallatroMainActivity;

public final class AccountVerificationNavigation extends id.i_2
        implements rd.d_2 {

    /**
     * This is the activity that supplies both the navigator and the context for the call. create
     * copies it into each new instance.
     */
    public final TallatroMainActivity activity;

    public AccountVerificationNavigation(TallatroMainActivity main, gd.d_2 continuation) {
        super(2, continuation);
        this.activity = main;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        // obj is unused. Each new instance keeps the activity and takes the continuation passed
        // here.
        return new AccountVerificationNavigation(activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AccountVerificationNavigation) create((Dd.y_2) coroutineScope, (gd.d_2) continuation)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        TallatroMainActivity mainActivity = activity;
        AppNavigator.navigateTo(mainActivity.getMoNavi(), mainActivity, AppEndpoint.AccountVerification, null, null, null, 28);
        return cd.A_2.a;
    }
}
