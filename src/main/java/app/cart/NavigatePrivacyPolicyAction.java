/*
 * Coroutine body that sends the main activity to the PrivacyPolicy endpoint through its navigator
 * and returns Unit, with no suspension point. create gives each start a new instance bound to the
 * same activity.
 */
package app.cart;

import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;
import com.velrevex.tallatro.ui.activity.TallatroMainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Navigates to the privacy policy.
 */
public final class NavigatePrivacyPolicyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed as TallatroMainActivity, unlike the dashboard and account actions, which accept any
     * BaseActivity.
     */
    public final TallatroMainActivity activity;

    public NavigatePrivacyPolicyAction(TallatroMainActivity marlomainactivity, Continuation continuation) {
        super(2, continuation);
        activity = marlomainactivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigatePrivacyPolicyAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((NavigatePrivacyPolicyAction) create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before navigating.
        ResultKt.throwOnFailure(obj);
                // The mask 28 leaves the three null arguments at their declared defaults.
                AppNavigator.navigateTo$default(activity.getMoNavi(), activity, AppEndpoint.PrivacyPolicy, null, null, null, 28);
        return Unit.INSTANCE;
    }
}
