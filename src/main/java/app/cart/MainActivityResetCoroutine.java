/*
 * Hides the top bar and resets the screen content state on the main view model, leaving the
 * activity's own view model and the top-bar configuration untouched. It is the only main-activity
 * coroutine here that sends false to the visibility event.
 */
package app.cart;

import app.tallatro.event.ChangeTopBarVisibilityEvent;
import app.tallatro.event.ScreenContentState;
import com.velrevex.tallatro.ui.activity.TallatroMainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class MainActivityResetCoroutine extends SuspendLambda implements rd.d_2<Object, Object, Object> {
    public final TallatroMainActivity activity;

    public MainActivityResetCoroutine(TallatroMainActivity tallatroMainActivity, Continuation continuation) {
        super(2, continuation);
        activity = tallatroMainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainActivityResetCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a copy for the given continuation and runs it at once; both events have been sent
        // when invoke returns Unit.
        MainActivityResetCoroutine mainActivityResetCoroutine = (MainActivityResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mainActivityResetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The visibility event goes before the content state, the same order the menu and reload
        // coroutines use.
        activity.getMainViewModel().handleEvent(new ChangeTopBarVisibilityEvent(false));
        // The redesign flag is read from the activity field when the body runs, not captured when
        // the coroutine is built.
        activity.getMainViewModel().handleEvent(new ScreenContentState(9, 0L, activity.tallatroRedesignEnabled));
        return Unit.INSTANCE;
    }
}
