/*
 * Sends a top-bar event to the web-view activity's main view model, taking one flag from the
 * activity at run time; invoke builds a fresh copy through create and runs it straight away.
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

public final class WebViewRefreshTask extends SuspendLambda implements ComposableLambda {
    public final TallatroWebViewActivity activity;

    public WebViewRefreshTask(TallatroWebViewActivity tallatroWebViewActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = tallatroWebViewActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WebViewRefreshTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WebViewRefreshTask webViewRefreshTask = (WebViewRefreshTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        webViewRefreshTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Unlike the other top-bar task, the second argument is read from injected5 when the task
        // runs rather than when it is built, so a later change to that field shows in the next
        // event; 4 leads and the last three flags are true.
        this.activity.getMainViewModel().handleEvent(new TopBarBuilder(4, this.activity.injected5, false, true, true, true));
        return Unit.INSTANCE;
    }
}
