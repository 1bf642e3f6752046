/*
 * Coroutine body for the main activity that posts two events, in order, to its main view model.
 * The first hides the top bar, and the second is a ScreenContentState built from 9, 0L and the
 * activity's redesign flag. There is no suspension point, so one invoke sends both events and
 * returns Unit. create gives each start its own instance bound to the same activity.
 */
package app.cart;

import app.tallatro.event.ChangeTopBarVisibilityEvent;
import app.tallatro.event.ScreenContentState;
import com.velrevex.tallatro.ui.activity.TallatroMainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hides the top bar and posts the screen content state on the main screen.
 */
public final class MainResetStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TallatroMainActivity activity;

    public MainResetStateAction(TallatroMainActivity marlomainactivity, Continuation continuation) {
        super(2, continuation);
        activity = marlomainactivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainResetStateAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((MainResetStateAction) create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, and then neither event is posted.
        ResultKt.throwOnFailure(obj);
                activity.getMainViewModel().handleEvent(new ChangeTopBarVisibilityEvent(false));
                // The redesign flag is read when this line runs, not when the action was built.
                activity.getMainViewModel().handleEvent(new ScreenContentState(9, 0L, activity.getTallatroRedesignEnabled()));
        return Unit.INSTANCE;
    }
}
