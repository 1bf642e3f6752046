/*
 * Action run through invokeSuspend that shows the TallatroMainActivity top bar, configures it with
 * a TopBarBuilder, and sends a ScreenContentState with the redesign flag. Each event goes through
 * the main view model in that order.
 */
package app.cart;

import app.tallatro.event.ChangeTopBarVisibilityEvent;
import app.tallatro.event.ScreenContentState;
import app.tallatro.event.TopBarBuilder;
import com.velrevex.tallatro.ui.activity.TallatroMainActivity;

public final class MainActivityTrackAction extends id.i_2 implements rd.d_2 {
    public final TallatroMainActivity activity;

    public MainActivityTrackAction(TallatroMainActivity activity, gd.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new MainActivityTrackAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainActivityTrackAction) create((Dd.y_2) obj, (gd.d_2) obj2)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        TallatroMainActivity screen = this.activity;
        screen.getMainViewModel().handleEvent(new ChangeTopBarVisibilityEvent(true));
        // Uses 13 as the first argument where the other main-activity actions use 5, and sets only
        // the fourth flag to true.
        TopBarBuilder builder = new TopBarBuilder(13, false, false, false, true, false);
        screen.getMainViewModel().handleEvent(builder);
        // Uses the same fixed 9 and 0L as MainActivityInitAction and MainActivityStartupAction.
        screen.getMainViewModel().handleEvent(new ScreenContentState(9, 0L, screen.tallatroRedesignEnabled));
        return cd.A_2.a;
    }
}
