/*
 * Turns the destination carried in an intent's extras into a navigation. invokeSuspend reads the
 * string stored under RouteArgKeys.DEST_KEY.key and resolves it with
 * AppEndpoint.Companion.fromRoute. On success it hands a new DestinationNavigation for that
 * endpoint to Dd.B_2.B. Nothing navigates when the extras, the string or the resolved endpoint is
 * missing.
 */
package app.cart;

import android.content.Intent;
import android.os.BaseBundle;

import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;
import app.auth2.RouteArgKeys;

import com.velrevex.tallatro.ui.activity.TallatroMainActivity;

public final class DeepLinkHandler extends id.i_2
        implements rd.d_2 {

    public final TallatroMainActivity activity;
    /**
     * The intent whose extras name the target. It is captured at construction and copied by
     * create.
     */
    public final Intent intent;

    public DeepLinkHandler(TallatroMainActivity main, Intent intent, gd.d_2 continuation) {
        super(2, continuation);
        this.activity = main;
        this.intent = intent;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new DeepLinkHandler(activity, intent, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeepLinkHandler) create((Dd.y_2) coroutineScope, (gd.d_2) continuation)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        TallatroMainActivity mainActivity = activity;
        mainActivity.getMoNavi();
        Intent intent = this.intent;
        BaseBundle baseBundle = intent.getExtras();
        // This start value never survives: each branch below overwrites it. An intent without a
        // usable destination therefore yields null rather than the start destination.
        AppEndpoint endpoint = AppNavigator.startDestination;
        if (baseBundle != null) {
            String string = baseBundle.getString(RouteArgKeys.DEST_KEY.key);
            if (string != null) {
                AppEndpoint.Companion.getClass();
                endpoint = AppEndpoint.Companion.fromRoute(string);
            } else {
                endpoint = null;
            }
        } else {
            endpoint = null;
        }
        // fromRoute may also give null. Only a resolved endpoint reaches DestinationNavigation,
        // which runs as its own launched block.
        if (endpoint != null) {
            Dd.B_2.B(androidx.lifecycle.r0_2.g(mainActivity), null, null, new DestinationNavigation(mainActivity, endpoint, null), 3);
        }
        return cd.A_2.a;
    }
}
