/*
 * Action run through invokeSuspend that calls AppNavigator.resolveStartDestination once for a
 * BaseActivity. It passes the activity's getMoNavi() value, the activity itself, and the value
 * androidx.lifecycle.r0_2.g returns for it.
 */
package app.cart;

import app.tallatro.nav.AppNavigator;

public final class NavigationRefreshAction extends id.i_2 implements rd.d_2 {
    public final BaseActivity screen;

    public NavigationRefreshAction(BaseActivity screen, gd.d_2 continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new NavigationRefreshAction(this.screen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigationRefreshAction) create((Dd.y_2) obj, (gd.d_2) obj2)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        BaseActivity activity = this.screen;
        // 12 is passed last, as given; nothing is read back from the call.
        AppNavigator.resolveStartDestination(activity.getMoNavi(), activity, androidx.lifecycle.r0_2.g(activity), 12);
        return cd.A_2.a;
    }
}
