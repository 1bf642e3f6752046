/*
 * Opens the login screen when run. invokeSuspend calls AppNavigator.navigateTo with
 * AppEndpoint.Login, the held main activity, and the navigator from that activity's getMoNavi().
 * invoke builds a fresh instance through create and runs it at once.
 */
package app.cart;

import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;

import com.velrevex.tallatro.ui.activity.TallatroMainActivity;

public final class LoginNavigation extends id.i_2
        implements rd.d_2 {

    public final TallatroMainActivity activity;

    public LoginNavigation(TallatroMainActivity main, gd.d_2 continuation) {
        super(2, continuation);
        this.activity = main;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new LoginNavigation(activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoginNavigation) create((Dd.y_2) coroutineScope, (gd.d_2) continuation)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        TallatroMainActivity mainActivity = activity;
        // The navigator and the context both come from the same captured activity. The target is
        // fixed and does not depend on any state.
        AppNavigator.navigateTo(mainActivity.getMoNavi(), mainActivity, AppEndpoint.Login, null, null, null, 28);
        return cd.A_2.a;
    }
}
