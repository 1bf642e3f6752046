/*
 * Coroutine body that sends the given activity to the Dashboard endpoint through its navigator and
 * returns Unit. Unlike variant 0 of CartNavigationAction, it targets Dashboard rather than
 * Dashboard2 and does not finish the activity.
 */
package app.cart;

import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Navigates to the dashboard.
 */
public final class NavigateDashboardAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed as BaseActivity, so any screen extending it can start this.
     */
    public final BaseActivity activity;

    public NavigateDashboardAction(BaseActivity baseactivity, Continuation continuation) {
        super(2, continuation);
        activity = baseactivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateDashboardAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((NavigateDashboardAction) create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before navigating.
        ResultKt.throwOnFailure(obj);
                // The mask 28 leaves the three null arguments at their declared defaults.
                AppNavigator.navigateTo$default(activity.getMoNavi(), activity, AppEndpoint.Dashboard, null, null, null, 28);
        return Unit.INSTANCE;
    }
}
