/*
 * Resolves navigation for the web-view activity through its navigator, passing the activity and
 * the value r0_2.g returns for it; the body matches WebViewIntentTask line for line. invoke builds
 * a fresh copy through create and runs invokeSuspend at once, returning Unit.
 */
package app.cart;

import com.velrevex.tallatro.ui.activity.TallatroWebViewActivity;

import app.coroutine.SuspendLambda;
import app.tallatro.nav.AppNavigator;

import coroutines.Continuation;
import functions.ComposableLambda;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import results.ResultKt;
import scope.CoroutineScope;

public final class WebViewIntentRetryTask extends SuspendLambda implements ComposableLambda {
    public final TallatroWebViewActivity activity;

    public WebViewIntentRetryTask(TallatroWebViewActivity tallatroWebViewActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = tallatroWebViewActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the activity carries over to the copy that invoke runs.
        return new WebViewIntentRetryTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WebViewIntentRetryTask webViewIntentRetryTask = (WebViewIntentRetryTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        webViewIntentRetryTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TallatroWebViewActivity tallatroWebViewActivity = this.activity;
        AppNavigator appNavigator = tallatroWebViewActivity.getMoNavi();
        androidx.lifecycle.G_2 lifecycleScope = androidx.lifecycle.r0_2.g(tallatroWebViewActivity);
        // Needs a non-null intent from getIntent, or this throws before the navigator is asked.
        tallatroWebViewActivity.getIntent().getExtras();
        AppNavigator.resolve$default(appNavigator, tallatroWebViewActivity, lifecycleScope, 8);
        return Unit.INSTANCE;
    }
}
