/*
 * Sends one top-bar event to the web-view activity's main view model when run as a one-shot
 * coroutine body; invoke builds a fresh copy through create and runs it at once.
 */
package app.cart;

import com.velrevex.tallatro.ui.activity.TallatroWebViewActivity;

import app.coroutine.SuspendLambda;
import app.tallatro.event.TopBarBuilder;

import coroutines.Continuation;
import functions.ComposableLambda;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import results.ResultKt;
import scope.CoroutineScope;

public final class WebViewNavigateCartTask extends SuspendLambda implements ComposableLambda {
    public final TallatroWebViewActivity activity;

    public WebViewNavigateCartTask(TallatroWebViewActivity tallatroWebViewActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = tallatroWebViewActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WebViewNavigateCartTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WebViewNavigateCartTask webViewNavigateCartTask = (WebViewNavigateCartTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        webViewNavigateCartTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Every argument is fixed, so each run sends the same arguments: 5 first, and only the
        // fourth of the five flags is true.
        this.activity.getMainViewModel().handleEvent(new TopBarBuilder(5, false, false, false, true, false));
        return Unit.INSTANCE;
    }
}
