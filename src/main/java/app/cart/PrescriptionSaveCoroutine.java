/*
 * Logs a SAVE action event on the PRESCRIPTION_ADD_EDIT screen through the patient Rx activity's
 * analytics tracker, in one pass.
 */
package app.cart;

import analytics.ActionType;
import analytics.ScreenType;
import analytics.UiActionEvent;
import com.velrevex.tallatro.ui.activity.PatientRxActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PrescriptionSaveCoroutine extends SuspendLambda implements rd.d_2<Object, Object, Object> {
    public final PatientRxActivity activity;

    public PrescriptionSaveCoroutine(PatientRxActivity patientRxActivity, Continuation continuation) {
        super(2, continuation);
        activity = patientRxActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrescriptionSaveCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The new copy runs immediately and the event is tracked before Unit is returned.
        PrescriptionSaveCoroutine prescriptionSaveCoroutine = (PrescriptionSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        prescriptionSaveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown, so no save is recorded in that case.
        ResultKt.throwOnFailure(obj);
        // Unlike the add and edit coroutines, which log screen views, this logs an action event
        // against one combined add/edit screen value, so saves are not split by mode.
        activity.getAnalytics().track(new UiActionEvent(ScreenType.PRESCRIPTION_ADD_EDIT, ActionType.SAVE));
        return Unit.INSTANCE;
    }
}
