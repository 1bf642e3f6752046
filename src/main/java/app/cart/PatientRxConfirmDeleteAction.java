/*
 * Coroutine body that records a CONFIRM action on the PRESCRIPTION_DELETE_DIALOG screen through
 * the activity's analytics tracker. It only tracks and deletes nothing itself.
 * PatientRxDeleteAction records the earlier DELETE tap on PRESCRIPTION_EDIT, so the two events
 * mark the tap and the confirmation separately.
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
 * Tracks the confirmation in the prescription delete dialog.
 */
public final class PatientRxConfirmDeleteAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PatientRxActivity activity;

    public PatientRxConfirmDeleteAction(PatientRxActivity patientrxactivity, Continuation continuation) {
        super(2, continuation);
        activity = patientrxactivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start, carrying the same activity.
        return new PatientRxConfirmDeleteAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((PatientRxConfirmDeleteAction) create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, and then nothing is tracked.
        ResultKt.throwOnFailure(obj);
                activity.getAnalytics().track(new UiActionEvent(ScreenType.PRESCRIPTION_DELETE_DIALOG, ActionType.CONFIRM));
        return Unit.INSTANCE;
    }
}
