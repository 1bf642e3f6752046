/*
 * Coroutine body that sends the given activity to the MyAccount endpoint through its navigator and
 * returns Unit, with no suspension point. create makes a new instance per start, bound to the same
 * activity.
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
 * Navigates to the account screen.
 */
public final class NavigateMyAccountAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed as BaseActivity, so any screen extending it can start this.
     */
    public final BaseActivity activity;

    public NavigateMyAccountAction(BaseActivity baseactivity, Continuation continuation) {
        super(2, continuation);
        activity = baseactivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateMyAccountAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((NavigateMyAccountAction) create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before navigating.
        ResultKt.throwOnFailure(obj);
                // The mask 28 leaves the three null arguments at their declared defaults.
                AppNavigator.navigateTo$default(activity.getMoNavi(), activity, AppEndpoint.MyAccount, null, null, null, 28);
        return Unit.INSTANCE;
    }
}
