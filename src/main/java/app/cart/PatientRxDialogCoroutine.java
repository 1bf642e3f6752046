/*
 * Sends one top-bar configuration event to the patient Rx activity's main view model and finishes
 * without suspending.
 */
package app.cart;

import app.tallatro.event.TopBarBuilder;
import com.velrevex.tallatro.ui.activity.PatientRxActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PatientRxDialogCoroutine extends SuspendLambda implements rd.d_2<Object, Object, Object> {
    public final PatientRxActivity activity;

    public PatientRxDialogCoroutine(PatientRxActivity patientRxActivity, Continuation continuation) {
        super(2, continuation);
        activity = patientRxActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh copy bound to the same activity is made per launch; no other state is carried.
        return new PatientRxDialogCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PatientRxDialogCoroutine patientRxDialogCoroutine = (PatientRxDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        patientRxDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the event is built, so nothing is sent in that
        // case.
        ResultKt.throwOnFailure(obj);
        // Only the first argument, 39, differs from the state coroutine's event; the boolean flags
        // are the same.
        activity.getMainViewModel().handleEvent(new TopBarBuilder(39, false, false, true, true, false));
        return Unit.INSTANCE;
    }
}
