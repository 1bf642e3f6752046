/*
 * Coroutine body that loads one rx by the id in an OnEditRxShow request and, if the store returns
 * data, passes it to the repository's updateRx. Before the fetch it sets globalLoadingState to
 * Loading and onMyRxShow to false. It sets Complete afterwards.
 */
package app.tallatro.state;

import com.velrevex.tallatro.model.api.ApiReply;
import com.velrevex.tallatro.model.patient.PatientRx;
import app.tallatro.event.OnEditRxShow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import s5.h0_2;

public final class LoadRxCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object request;
    public final TallatroStoreRepository viewModel;

    public LoadRxCoroutine(TallatroStoreRepository tallatroStoreRepository, Object obj, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tallatroStoreRepository;
        this.request = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadRxCoroutine(this.viewModel, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadRxCoroutine loadRxCoroutine = (LoadRxCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadRxCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h0_2.P(obj);
        TallatroStoreRepository tallatroStoreRepository = LoadRxCoroutine.this.viewModel;
        // The repository's states field must be a PatientRxStates, or this cast throws before any
        // state changes.
        PatientRxStates patientRxStates = (PatientRxStates) tallatroStoreRepository.states;
        patientRxStates.globalLoadingState.setValue(new ApiReply.Loading<>());
        patientRxStates.onMyRxShow.setValue(Boolean.FALSE);
        // request must be an OnEditRxShow; any other type throws ClassCastException after Loading
        // is already set, so Complete is never posted.
        String str = ((OnEditRxShow) LoadRxCoroutine.this.request).rxId;
        // When toData() yields null, updateRx is skipped but globalLoadingState still moves to
        // Complete.
        PatientRx patientRx = (PatientRx) tallatroStoreRepository.store.getRx(str).toData();
        if (patientRx != null) {
            tallatroStoreRepository.updateRx(patientRx);
        }
        patientRxStates.globalLoadingState.setValue(new ApiReply.Complete<>());
        return Unit.INSTANCE;
    }
}
