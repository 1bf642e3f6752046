/*
 * Sends the host activity to the Dashboard2 endpoint through its navigator and runs to completion
 * in one pass without suspending.
 */
package app.cart;

import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class DashboardNavigationCoroutine extends SuspendLambda implements rd.d_2<Object, Object, Object> {
    public final BaseActivity host;

    public DashboardNavigationCoroutine(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        host = baseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the host reference is copied into the new instance; the first argument is ignored.
        return new DashboardNavigationCoroutine(host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fresh copy's body runs straight away, so the navigation call has been made by the
        // time invoke returns Unit.
        DashboardNavigationCoroutine dashboardNavigationCoroutine = (DashboardNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dashboardNavigationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The three nulls and the trailing int go to the navigator's default-argument entry point;
        // the host is passed both as the navigator's owner and as an argument.
        AppNavigator.navigateTo$default(host.getMoNavi(), host, AppEndpoint.Dashboard2, null, null, null, 28);
        return Unit.INSTANCE;
    }
}
