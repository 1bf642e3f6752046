/*
 * Sets up the main activity for a menu-style screen: it stores LayoutDefault in the activity's
 * view model, then sends three events to the main view model to show the top bar, configure it and
 * set the screen content state. All four steps run in that order in a single pass with no
 * suspension.
 */
package app.cart;

import app.tallatro.event.ChangeTopBarVisibilityEvent;
import app.tallatro.event.LayoutDefault;
import app.tallatro.event.ScreenContentState;
import app.tallatro.event.TopBarBuilder;
import com.velrevex.tallatro.ui.activity.TallatroMainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class MainActivityMenuCoroutine extends SuspendLambda implements rd.d_2<Object, Object, Object> {
    public final TallatroMainActivity activity;

    public MainActivityMenuCoroutine(TallatroMainActivity tallatroMainActivity, Continuation continuation) {
        super(2, continuation);
        activity = tallatroMainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainActivityMenuCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MainActivityMenuCoroutine mainActivityMenuCoroutine = (MainActivityMenuCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mainActivityMenuCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TallatroMainActivity tallatroMainActivity = activity;
        // The layout value is set before any event is handled, so it is already in place while the
        // main view model processes the three events.
        tallatroMainActivity.getViewModel().setValue(LayoutDefault.instance);
        // Passing true shows the top bar; the reset coroutine sends the same event with false.
        tallatroMainActivity.getMainViewModel().handleEvent(new ChangeTopBarVisibilityEvent(true));
        // Same arguments as the refresh coroutine except the fourth flag, which is true here.
        tallatroMainActivity.getMainViewModel().handleEvent(new TopBarBuilder(5, false, false, true, true, false));
        // The redesign flag is read from the activity when the body runs, so the content state
        // follows the activity's current setting.
        tallatroMainActivity.getMainViewModel().handleEvent(new ScreenContentState(9, 0L, tallatroMainActivity.tallatroRedesignEnabled));
        return Unit.INSTANCE;
    }
}
