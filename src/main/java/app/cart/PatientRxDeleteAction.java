/*
 * Coroutine body that records a DELETE action on the PRESCRIPTION_EDIT screen through the
 * activity's analytics tracker. It only tracks; the confirmation in the delete dialog is recorded
 * separately by PatientRxConfirmDeleteAction. invoke runs the body without suspending and returns
 * Unit.
 */
package app.cart;

import analytics.ActionType;
import analytics.ScreenType;
import analytics.UiActionEvent;
import com.velrevex.tallatro.ui.activity.PatientRxActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Tracks a tap on delete in the prescription edit screen.
 */
public final class PatientRxDeleteAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PatientRxActivity activity;

    public PatientRxDeleteAction(PatientRxActivity patientrxactivity ,Continuation continuation) {
        super(2, continuation);
        activity = patientrxactivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start, carrying the same activity.
        return new PatientRxDeleteAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((PatientRxDeleteAction) create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, and then nothing is tracked.
        ResultKt.throwOnFailure(obj);
                activity.getAnalytics().track(new UiActionEvent(ScreenType.PRESCRIPTION_EDIT, ActionType.DELETE));
        return Unit.INSTANCE;
    }
}
