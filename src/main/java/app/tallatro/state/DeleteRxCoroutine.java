/*
 * Coroutine body that deletes an rx through the store repository and updates the shared
 * PatientRxStates. The order of steps is fixed: it sets globalLoadingState to Loading, deletes by
 * the rx id from an OnRxDeleteConfirm request, sets Complete, and then sets onMyRxShow to true.
 */
package app.tallatro.state;

import com.velrevex.tallatro.model.api.ApiReply;
import app.tallatro.event.OnRxDeleteConfirm;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import s5.h0_2;

public final class DeleteRxCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object request;
    public final TallatroStoreRepository viewModel;

    public DeleteRxCoroutine(TallatroStoreRepository tallatroStoreRepository, Object obj, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tallatroStoreRepository;
        this.request = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteRxCoroutine(this.viewModel, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteRxCoroutine deleteRxCoroutine = (DeleteRxCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deleteRxCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h0_2.P(obj);
        TallatroStoreRepository tallatroStoreRepository = DeleteRxCoroutine.this.viewModel;
        // The repository's states field is cast to PatientRxStates, so a repository holding any
        // other states type throws ClassCastException before anything is set.
        PatientRxStates patientRxStates = (PatientRxStates) tallatroStoreRepository.states;
        patientRxStates.globalLoadingState.setValue(new ApiReply.Loading<>());
        // request is typed Object but must be an OnRxDeleteConfirm; any other type throws after
        // Loading has been set, and globalLoadingState then stays Loading.
        String str = ((OnRxDeleteConfirm) DeleteRxCoroutine.this.request).rxId;
        tallatroStoreRepository.store.deleteRx(str);
        // This runs only after deleteRx returns; if deleteRx throws, neither Complete nor
        // onMyRxShow is set.
        patientRxStates.globalLoadingState.setValue(new ApiReply.Complete<>());
        patientRxStates.onMyRxShow.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
