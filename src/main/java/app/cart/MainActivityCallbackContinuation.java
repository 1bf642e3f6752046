/*
 * Opens the forgot-password flow when run. It calls navigateToForgotPassword on the navigator from
 * the held main activity's getMoNavi(), passing the activity itself. invoke recreates the block
 * through create and runs it at once.
 */
package app.cart;

import com.velrevex.tallatro.ui.activity.TallatroMainActivity;

public final class MainActivityCallbackContinuation extends id.i_2
        implements rd.d_2 {

    public final TallatroMainActivity activity;

    public MainActivityCallbackContinuation(TallatroMainActivity activity, gd.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new MainActivityCallbackContinuation(activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MainActivityCallbackContinuation) create((Dd.y_2) coroutineScope, (gd.d_2) continuation)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        // The main activity can be assigned to a BaseActivity local because TallatroMainActivity
        // is a BaseActivity subtype.
        BaseActivity activity = this.activity;
        activity.getMoNavi().navigateToForgotPassword(activity);
        return cd.A_2.a;
    }
}
