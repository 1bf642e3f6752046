/*
 * Switches from the splash activity to the main screen when run. invokeSuspend builds an explicit
 * intent for TallatroMainActivity, starts it, and then finishes the splash activity. invoke
 * rebuilds the block via create and runs it at once.
 */
package app.cart;

import android.content.Intent;

import com.velrevex.tallatro.ui.activity.TallatroMainActivity;
import com.velrevex.tallatro.ui.activity.SplashActivity;

/**
 * Replaces the splash screen with TallatroMainActivity.
 */
public final class SplashToMainNavigation extends id.i_2
        implements rd.d_2 {

    public final SplashActivity activity;

    public SplashToMainNavigation(SplashActivity activity2, gd.d_2 continuation) {
        super(2, continuation);
        this.activity = activity2;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new SplashToMainNavigation(activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SplashToMainNavigation) create((Dd.y_2) coroutineScope, (gd.d_2) continuation)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        SplashActivity activity = this.activity;
        int i = SplashActivity.DEFAULT_INT;
        activity.getClass();
        Intent intent = new Intent(activity, TallatroMainActivity.class);
        activity.startActivity(intent);
        // Calling finish after startActivity removes the splash activity, so pressing back from
        // the main screen does not return to it.
        activity.finish();
        return cd.A_2.a;
    }
}
