/*
 * Coroutine body for the main activity that posts a top-bar-visible event and then a
 * TopBarBuilder(5, false, false, true, true, false) to the main view model. These are the same two
 * events, in the same order, as MainShowLoadingAction. invoke creates a fresh instance for the
 * given continuation and runs both steps without suspending.
 */
package app.cart;

import app.tallatro.event.ChangeTopBarVisibilityEvent;
import app.tallatro.event.TopBarBuilder;
import com.velrevex.tallatro.ui.activity.TallatroMainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the top bar and posts its setup on the main screen.
 */
public final class MainShowLoadingRetryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TallatroMainActivity activity;

    public MainShowLoadingRetryAction(TallatroMainActivity marlomainactivity ,Continuation continuation) {
        super(2, continuation);
        activity = marlomainactivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainShowLoadingRetryAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((MainShowLoadingRetryAction) create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before either event is posted.
        ResultKt.throwOnFailure(obj);
                // Visibility comes first, then the configuration.
                activity.getMainViewModel().handleEvent(new ChangeTopBarVisibilityEvent(true));
                activity.getMainViewModel().handleEvent(new TopBarBuilder(5, false, false, true, true, false));
        return Unit.INSTANCE;
    }
}
