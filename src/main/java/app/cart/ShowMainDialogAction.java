/*
 * Coroutine body that posts two events to the main view model: first TopBarBuilder(5, false,
 * false, true, true, false), then ScreenContentState(9, 0L, redesign flag). These match the second
 * event of MainShowLoadingAction and the second event of MainResetStateAction, but no top-bar
 * visibility event is sent.
 */
package app.cart;

import app.tallatro.event.ScreenContentState;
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
 * Posts the top bar setup and the screen content state on the main screen.
 */
public final class ShowMainDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TallatroMainActivity activity;

    public ShowMainDialogAction(TallatroMainActivity marlomainactivity, Continuation continuation) {
        super(2, continuation);
        activity = marlomainactivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowMainDialogAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((ShowMainDialogAction) create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before either event is posted.
        ResultKt.throwOnFailure(obj);
                activity.getMainViewModel().handleEvent(new TopBarBuilder(5, false, false, true, true, false));
                // The redesign flag is read when this line runs, not when the action was built.
                activity.getMainViewModel().handleEvent(new ScreenContentState(9, 0L, activity.getTallatroRedesignEnabled()));
        return Unit.INSTANCE;
    }
}
