/*
 * Coroutine body that reads the temporary rx from the repository's store and, when one is present,
 * applies it with updateRx. Unlike LoadRxCoroutine, it changes neither globalLoadingState nor
 * onMyRxShow, so observers see no Loading or Complete transition.
 */
package app.tallatro.state;

import com.velrevex.tallatro.model.patient.PatientRx;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import s5.h0_2;

public final class LoadTempRxCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TallatroStoreRepository viewModel;

    public LoadTempRxCoroutine(TallatroStoreRepository tallatroStoreRepository, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tallatroStoreRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadTempRxCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadTempRxCoroutine loadTempRxCoroutine = (LoadTempRxCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadTempRxCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h0_2.P(obj);
        TallatroStoreRepository tallatroStoreRepository = this.viewModel;
        // getRxTemp() returns a wrapper whose toData() is cast to PatientRx. A null result means
        // updateRx is not called and the repository's current rx stays as it was.
        PatientRx patientRx = (PatientRx) tallatroStoreRepository.store.getRxTemp().toData();
        if (patientRx != null) {
            tallatroStoreRepository.updateRx(patientRx);
        }
        return Unit.INSTANCE;
    }
}
