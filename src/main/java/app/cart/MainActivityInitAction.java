/*
 * Action run through invokeSuspend that sends three events, in order, through the
 * TallatroMainActivity main view model. First it shows the top bar, then it applies a
 * TopBarBuilder configuration, and last it sends a ScreenContentState carrying the activity's
 * tallatroRedesignEnabled flag.
 */
package app.cart;

import app.tallatro.event.ChangeTopBarVisibilityEvent;
import app.tallatro.event.ScreenContentState;
import app.tallatro.event.TopBarBuilder;
import com.velrevex.tallatro.ui.activity.TallatroMainActivity;

public final class MainActivityInitAction extends id.i_2 implements rd.d_2 {
    public final TallatroMainActivity activity;

    public MainActivityInitAction(TallatroMainActivity activity, gd.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new MainActivityInitAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainActivityInitAction) create((Dd.y_2) obj, (gd.d_2) obj2)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        TallatroMainActivity screen = this.activity;
        screen.getMainViewModel().handleEvent(new ChangeTopBarVisibilityEvent(true));
        // First argument 5 with flags false, true, true, true, false. The sibling actions in this
        // package differ only in these arguments and in which events they send.
        TopBarBuilder builder = new TopBarBuilder(5, false, true, true, true, false);
        screen.getMainViewModel().handleEvent(builder);
        // 9 and 0L are fixed; only the redesign flag varies with the activity.
        screen.getMainViewModel().handleEvent(new ScreenContentState(9, 0L, screen.tallatroRedesignEnabled));
        return cd.A_2.a;
    }
}
