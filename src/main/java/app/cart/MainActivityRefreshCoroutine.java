/*
 * Puts ElevationMid into the activity's view model, then sends a top-bar configuration and a
 * screen content state to the main view model. Unlike the menu and reload coroutines it sends no
 * top-bar visibility event, so visibility is left to whatever earlier events set.
 */
package app.cart;

import app.tallatro.event.ElevationMid;
import app.tallatro.event.ScreenContentState;
import app.tallatro.event.TopBarBuilder;
import com.velrevex.tallatro.ui.activity.TallatroMainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class MainActivityRefreshCoroutine extends SuspendLambda implements rd.d_2<Object, Object, Object> {
    public final TallatroMainActivity activity;

    public MainActivityRefreshCoroutine(TallatroMainActivity tallatroMainActivity, Continuation continuation) {
        super(2, continuation);
        activity = tallatroMainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new copy bound to the same activity is made for each launch; nothing else is carried
        // over.
        return new MainActivityRefreshCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MainActivityRefreshCoroutine mainActivityRefreshCoroutine = (MainActivityRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mainActivityRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TallatroMainActivity tallatroMainActivity = activity;
        // Written first, before either event, in the same order the menu coroutine uses.
        tallatroMainActivity.getViewModel().setValue(ElevationMid.instance);
        // Matches the menu coroutine's top-bar arguments except the fourth flag, which is false
        // here.
        tallatroMainActivity.getMainViewModel().handleEvent(new TopBarBuilder(5, false, false, false, true, false));
        // The content state is built as in the other main-activity coroutines: 9, zero and the
        // activity's redesign flag.
        tallatroMainActivity.getMainViewModel().handleEvent(new ScreenContentState(9, 0L, tallatroMainActivity.tallatroRedesignEnabled));
        return Unit.INSTANCE;
    }
}
