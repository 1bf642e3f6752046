/*
 * Sends the web-view activity to a dashboard screen when run as a one-shot coroutine body, picking
 * between two dashboard endpoints by a feature flag read at run time. invoke creates a fresh
 * instance bound to the same activity and runs invokeSuspend on it directly, so the navigation
 * happens before invoke returns Unit.
 */
package app.cart;

import com.velrevex.tallatro.model.feature.Feature;
import com.velrevex.tallatro.ui.activity.TallatroWebViewActivity;

import app.coroutine.SuspendLambda;
import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;

import coroutines.Continuation;
import functions.ComposableLambda;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import results.ResultKt;
import scope.CoroutineScope;

public final class DashboardRedirectTask extends SuspendLambda implements ComposableLambda {
    public final TallatroWebViewActivity activity;

    public DashboardRedirectTask(TallatroWebViewActivity tallatroWebViewActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = tallatroWebViewActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the activity carries over; the scope passed as obj is not kept.
        return new DashboardRedirectTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DashboardRedirectTask dashboardRedirectTask = (DashboardRedirectTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dashboardRedirectTask.invokeSuspend(unit);
        return unit;
    }

    /**
     * Finishes without suspending; the flag is asked each time a task runs, so switching it
     * between runs changes the target without rebuilding the task.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // With Tallatro2RedesignAndMarketplace enabled it goes to Dashboard2, otherwise to Dashboard.
        // Both calls pass the same nulls and the same trailing 28.
        if (this.activity.getFeatures().isEnabled(Feature.Tallatro2RedesignAndMarketplace)) {
            AppNavigator.navigateTo$default(this.activity.getMoNavi(), this.activity, AppEndpoint.Dashboard2, null, null, null, 28);
        } else {
            AppNavigator.navigateTo$default(this.activity.getMoNavi(), this.activity, AppEndpoint.Dashboard, null, null, null, 28);
        }
        return Unit.INSTANCE;
    }
}
