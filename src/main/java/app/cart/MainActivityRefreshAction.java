/*
 * Action run through invokeSuspend that makes the TallatroMainActivity top bar visible. It then
 * sends a TopBarBuilder with first argument 5 and flags false, true, true, true, true, and sends
 * no ScreenContentState.
 */
package app.cart;

import app.tallatro.event.ChangeTopBarVisibilityEvent;
import app.tallatro.event.TopBarBuilder;
import com.velrevex.tallatro.ui.activity.TallatroMainActivity;

public final class MainActivityRefreshAction extends id.i_2 implements rd.d_2 {
    public final TallatroMainActivity activity;

    public MainActivityRefreshAction(TallatroMainActivity activity, gd.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new MainActivityRefreshAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainActivityRefreshAction) create((Dd.y_2) obj, (gd.d_2) obj2)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        BaseActivity activity = this.activity;
        activity.getMainViewModel().handleEvent(new ChangeTopBarVisibilityEvent(true));
        // Visibility is sent first and the configuration second, the same order every top-bar
        // action in this package uses.
        activity.getMainViewModel().handleEvent(new TopBarBuilder(5, false, true, true, true, true));
        return cd.A_2.a;
    }
}
