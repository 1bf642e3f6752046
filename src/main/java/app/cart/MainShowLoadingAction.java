/*
 * Coroutine body for the main activity that first posts an event making the top bar visible. It
 * then posts a TopBarBuilder built from 5, false, false, true, true, false, through the same
 * handleEvent. invoke creates a fresh instance for the given continuation and runs both steps
 * without suspending, returning Unit.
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
public final class MainShowLoadingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TallatroMainActivity activity;

    public MainShowLoadingAction(TallatroMainActivity marlomainactivity, Continuation continuation) {
        super(2, continuation);
        activity = marlomainactivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainShowLoadingAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((MainShowLoadingAction) create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before either event is posted.
        ResultKt.throwOnFailure(obj);
                // The visibility event goes first, and the bar configuration follows it.
                activity.getMainViewModel().handleEvent(new ChangeTopBarVisibilityEvent(true));
                activity.getMainViewModel().handleEvent(new TopBarBuilder(5, false, false, true, true, false));
        return Unit.INSTANCE;
    }
}
