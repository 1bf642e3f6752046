/*
 * Action run through invokeSuspend that sends four events, in order, to the TallatroMainActivity
 * main view model. They are EmptyEvent.INSTANCE, top-bar visibility, a TopBarBuilder
 * configuration, and a ScreenContentState carrying the redesign flag.
 */
package app.cart;

import app.tallatro.event.ChangeTopBarVisibilityEvent;
import app.tallatro.event.EmptyEvent;
import app.tallatro.event.ScreenContentState;
import app.tallatro.event.TopBarBuilder;
import com.velrevex.tallatro.ui.activity.TallatroMainActivity;

public final class MainActivityStartupAction extends id.i_2 implements rd.d_2 {
    public final TallatroMainActivity activity;

    public MainActivityStartupAction(TallatroMainActivity activity, gd.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new MainActivityStartupAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainActivityStartupAction) create((Dd.y_2) obj, (gd.d_2) obj2)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        TallatroMainActivity screen = this.activity;
        // Of the actions in this package, only this one sends EmptyEvent.INSTANCE, and it sends it
        // before the top-bar events.
        screen.getMainViewModel().handleEvent(EmptyEvent.INSTANCE);
        screen.getMainViewModel().handleEvent(new ChangeTopBarVisibilityEvent(true));
        // Compared with MainActivityInitAction's builder, only the last two flags differ: false,
        // true here against true, false there.
        screen.getMainViewModel().handleEvent(new TopBarBuilder(5, false, true, true, false, true));
        screen.getMainViewModel().handleEvent(new ScreenContentState(9, 0L, screen.tallatroRedesignEnabled));
        return cd.A_2.a;
    }
}
