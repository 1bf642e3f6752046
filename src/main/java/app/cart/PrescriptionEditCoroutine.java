/*
 * Records a single UI view event for the PRESCRIPTION_EDIT screen with the patient Rx activity's
 * analytics tracker.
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

public final class PrescriptionEditCoroutine extends SuspendLambda implements rd.d_2<Object, Object, Object> {
    public final PatientRxActivity activity;

    public PrescriptionEditCoroutine(PatientRxActivity patientRxActivity, Continuation continuation) {
        super(2, continuation);
        activity = patientRxActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch makes its own copy bound to the same activity; the scope argument is not
        // stored.
        return new PrescriptionEditCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrescriptionEditCoroutine prescriptionEditCoroutine = (PrescriptionEditCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        prescriptionEditCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure, in which case the event below is never tracked.
        ResultKt.throwOnFailure(obj);
        // The add coroutine logs the same event type for PRESCRIPTION_ADD; the screen value is the
        // only difference.
        activity.getAnalytics().track(new UiViewEvent(ScreenType.PRESCRIPTION_EDIT));
        return Unit.INSTANCE;
    }
}
