/*
 * Navigates the main activity to an endpoint chosen by the caller, such as the one DeepLinkHandler
 * resolves from an intent. create copies both the activity and the endpoint into a new instance.
 * invokeSuspend passes them to AppNavigator.navigateTo together with the activity's own navigator.
 */
package app.cart;

import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;

import com.velrevex.tallatro.ui.activity.TallatroMainActivity;

public final class DestinationNavigation extends id.i_2
        implements rd.d_2 {

    public final TallatroMainActivity activity;
    /**
     * The endpoint is passed on without a check. DeepLinkHandler only constructs this class after
     * confirming the endpoint is not null.
     */
    public final AppEndpoint destination;

    public DestinationNavigation(TallatroMainActivity main, AppEndpoint dest, gd.d_2 continuation) {
        super(2, continuation);
        this.activity = main;
        this.destination = dest;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new DestinationNavigation(activity, destination, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DestinationNavigation) create((Dd.y_2) coroutineScope, (gd.d_2) continuation)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        AppNavigator.navigateTo(activity.getMoNavi(), activity, destination, null, null, null, 28);
        return cd.A_2.a;
    }
}
