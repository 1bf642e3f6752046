/*
 * Navigates the web-view activity to an endpoint fixed at construction, as a one-shot coroutine
 * body; invoke builds a copy through create and runs it before returning Unit.
 */
package app.cart;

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

public final class ScreenNavigateTask extends SuspendLambda implements ComposableLambda {
    public final TallatroWebViewActivity activity;
    public final AppEndpoint screen;

    public ScreenNavigateTask(TallatroWebViewActivity tallatroWebViewActivity, AppEndpoint appEndpoint, Continuation continuation) {
        super(2, continuation);
        this.activity = tallatroWebViewActivity;
        this.screen = appEndpoint;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both the activity and the endpoint carry over, so every copy made from one task goes to
        // the same screen; the scope in obj is not kept.
        return new ScreenNavigateTask(this.activity, this.screen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScreenNavigateTask screenNavigateTask = (ScreenNavigateTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        screenNavigateTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Same call shape as the dashboard redirect, but the endpoint comes from the field rather
        // than being chosen by a flag.
        AppNavigator.navigateTo$default(this.activity.getMoNavi(), this.activity, this.screen, null, null, null, 28);
        return Unit.INSTANCE;
    }
}
