/*
 * Coroutine body that saves the rx held in rxHolder.a to the repository's store with the flag
 * false. The save is wrapped in Loading and Complete updates to globalLoadingState, and afterwards
 * onMyRxShow is set to true.
 */
package app.tallatro.state;

import com.velrevex.tallatro.model.api.ApiReply;
import com.velrevex.tallatro.model.patient.PatientRx;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import s5.h0_2;

public final class SaveRxCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The rx to save is read from its field a only when the body runs.
     */
    public final cd.q rxHolder;
    public final TallatroStoreRepository viewModel;

    public SaveRxCoroutine(TallatroStoreRepository tallatroStoreRepository, cd.q rxHolder, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tallatroStoreRepository;
        this.rxHolder = rxHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveRxCoroutine(this.viewModel, this.rxHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveRxCoroutine saveRxCoroutine = (SaveRxCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveRxCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h0_2.P(obj);
        TallatroStoreRepository tallatroStoreRepository = SaveRxCoroutine.this.viewModel;
        PatientRxStates patientRxStates = (PatientRxStates) tallatroStoreRepository.states;
        patientRxStates.globalLoadingState.setValue(new ApiReply.Loading<>());
        // Because the holder is read here rather than at construction, a value placed in rxHolder
        // after launch and before this line is the one saved.
        PatientRx rx = (PatientRx) SaveRxCoroutine.this.rxHolder.a;
        tallatroStoreRepository.store.saveRx(rx, false);
        // Complete and onMyRxShow are set only after saveRx returns; if saveRx throws,
        // globalLoadingState stays Loading.
        patientRxStates.globalLoadingState.setValue(new ApiReply.Complete<>());
        patientRxStates.onMyRxShow.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
