/*
 * Logs a view event for the PRESCRIPTION_ADD screen through the patient Rx activity's analytics
 * tracker, once per invocation.
 */
package app.cart;

import analytics.ScreenType;
import analytics.UiViewEvent;
import com.velrevex.tallatro.ui.activity.PatientRxActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PrescriptionAddCoroutine extends SuspendLambda implements rd.d_2<Object, Object, Object> {
    public final PatientRxActivity activity;

    public PrescriptionAddCoroutine(PatientRxActivity patientRxActivity, Continuation continuation) {
        super(2, continuation);
        activity = patientRxActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrescriptionAddCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a copy for the given scope and continuation, runs it, and returns Unit without
        // waiting on anything, since the body never suspends.
        PrescriptionAddCoroutine prescriptionAddCoroutine = (PrescriptionAddCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        prescriptionAddCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed in on resume, so the view event is logged only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        // The edit coroutine sends the same event type with PRESCRIPTION_EDIT; only the screen
        // value tells the two apart.
        activity.getAnalytics().track(new UiViewEvent(ScreenType.PRESCRIPTION_ADD));
        return Unit.INSTANCE;
    }
}
