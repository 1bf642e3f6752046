/*
 * Posts a single top-bar configuration event to the patient Rx activity's main view model, with no
 * other effect.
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

public final class PatientRxStateCoroutine extends SuspendLambda implements rd.d_2<Object, Object, Object> {
    public final PatientRxActivity activity;

    public PatientRxStateCoroutine(PatientRxActivity patientRxActivity, Continuation continuation) {
        super(2, continuation);
        activity = patientRxActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PatientRxStateCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a new copy at once; since the body never suspends, the event has been posted when
        // invoke returns Unit.
        PatientRxStateCoroutine patientRxStateCoroutine = (PatientRxStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        patientRxStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the event, so nothing is posted in that case.
        ResultKt.throwOnFailure(obj);
        // Uses 7 as the first argument where the dialog coroutine uses 39; the flags match in
        // both.
        activity.getMainViewModel().handleEvent(new TopBarBuilder(7, false, false, true, true, false));
        return Unit.INSTANCE;
    }
}
