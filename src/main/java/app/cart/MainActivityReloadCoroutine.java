/*
 * Shows the top bar, configures it, sets the screen content state and finally puts
 * ScreenReloadEvent into the activity's view model. The order differs from the menu and refresh
 * coroutines: the view model value is written last, after the three main view model events, so the
 * reload signal comes only once the top bar and content state are set.
 */
package app.cart;

import app.tallatro.event.ChangeTopBarVisibilityEvent;
import app.tallatro.event.ScreenContentState;
import app.tallatro.event.ScreenReloadEvent;
import app.tallatro.event.TopBarBuilder;
import com.velrevex.tallatro.ui.activity.TallatroMainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class MainActivityReloadCoroutine extends SuspendLambda implements rd.d_2<Object, Object, Object> {
    public final TallatroMainActivity activity;

    public MainActivityReloadCoroutine(TallatroMainActivity tallatroMainActivity, Continuation continuation) {
        super(2, continuation);
        activity = tallatroMainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainActivityReloadCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a copy for the given scope and continuation and runs it at once; Unit is
        // returned after all four steps have run.
        MainActivityReloadCoroutine mainActivityReloadCoroutine = (MainActivityReloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mainActivityReloadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TallatroMainActivity tallatroMainActivity = activity;
        tallatroMainActivity.getMainViewModel().handleEvent(new ChangeTopBarVisibilityEvent(true));
        // The first argument is 13 rather than the 5 used by the menu and refresh coroutines; the
        // boolean flags match the refresh coroutine.
        tallatroMainActivity.getMainViewModel().handleEvent(new TopBarBuilder(13, false, false, false, true, false));
        tallatroMainActivity.getMainViewModel().handleEvent(new ScreenContentState(9, 0L, tallatroMainActivity.tallatroRedesignEnabled));
        // ScreenReloadEvent is a single static instance, so every run hands the view model the
        // same object.
        tallatroMainActivity.getViewModel().setValue(ScreenReloadEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
