/*
 * Records a single ACTIVATE_ACCOUNT analytics event through the main activity's analytics tracker,
 * then finishes in one step without suspending.
 */
package app.cart;

import analytics.AnalyticsEventType;
import analytics.AppEvent;
import com.velrevex.tallatro.ui.activity.TallatroMainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ActivateAccountCoroutine extends SuspendLambda implements rd.d_2<Object, Object, Object> {
    public final TallatroMainActivity activity;

    public ActivateAccountCoroutine(TallatroMainActivity tallatroMainActivity, Continuation continuation) {
        super(2, continuation);
        activity = tallatroMainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh copy bound to the same activity; the activity is the only state
        // carried across, and the scope argument is not kept.
        return new ActivateAccountCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for the given scope and continuation and runs its body at once, so
        // the event is tracked before invoke returns Unit.
        ActivateAccountCoroutine activateAccountCoroutine = (ActivateAccountCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        activateAccountCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the event is tracked
        // only on a normal start.
        ResultKt.throwOnFailure(obj);
        activity.getAnalytics().track(new AppEvent(AnalyticsEventType.ACTIVATE_ACCOUNT));
        return Unit.INSTANCE;
    }
}
