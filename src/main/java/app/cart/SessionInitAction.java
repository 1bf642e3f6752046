/*
 * Coroutine body that asks the main activity's navigator to resolve the start destination, passing
 * the activity and its lifecycle scope. It runs without suspending and returns Unit, and create
 * gives each start its own instance bound to the same activity.
 */
package app.cart;

import androidx.lifecycle.LifecycleOwnerKt;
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
 * Resolves the start destination of the main screen.
 */
public final class SessionInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TallatroMainActivity activity;

    public SessionInitAction(TallatroMainActivity marlomainactivity, Continuation continuation) {
        super(2, continuation);
        activity = marlomainactivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionInitAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((SessionInitAction) create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before the navigator is called.
        ResultKt.throwOnFailure(obj);
                // The same object is viewed as BaseActivity for the navigator call.
                BaseActivity baseactivity = activity;
                // Anything launched in the lifecycle scope is cancelled when the activity is
                // destroyed. The 12 is the defaults mask handed to the $default helper.
                AppNavigator.resolveStartDestination$default(baseactivity.getMoNavi(), baseactivity, LifecycleOwnerKt.getLifecycleScope(baseactivity), 12);
        return Unit.INSTANCE;
    }
}
