/*
 * Coroutine body that records one ACTIVATE_ACCOUNT analytics event through the activity's tracker.
 * invoke builds a fresh copy bound to the given continuation through create. It then runs
 * invokeSuspend, which has no suspension point, so the event is sent in that same call and Unit is
 * returned.
 */
package app.cart;

import analytics.AnalyticsEventType;
import analytics.AppEvent;
import com.velrevex.tallatro.ui.activity.TallatroMainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Tracks the account activation event.
 */
public final class ActivateAccountAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TallatroMainActivity activity;

    public ActivateAccountAction(TallatroMainActivity marlomainactivity, Continuation continuation) {
        super(2, continuation);
        activity = marlomainactivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance; only the activity reference is carried over.
        return new ActivateAccountAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((ActivateAccountAction) create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, before any event is tracked.
        ResultKt.throwOnFailure(obj);
                activity.getAnalytics().track(new AppEvent(AnalyticsEventType.ACTIVATE_ACCOUNT));
        return Unit.INSTANCE;
    }
}
