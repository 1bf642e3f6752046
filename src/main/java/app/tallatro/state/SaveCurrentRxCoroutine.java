/*
 * Coroutine body that saves the repository's current rx to its store with the flag true. It
 * captures only the repository and ignores the scope passed to create. It touches no loading or
 * visibility state, unlike SaveRxCoroutine, which passes false and updates both.
 */
package app.tallatro.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import s5.h0_2;

public final class SaveCurrentRxCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TallatroStoreRepository viewModel;

    public SaveCurrentRxCoroutine(TallatroStoreRepository tallatroStoreRepository, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tallatroStoreRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveCurrentRxCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveCurrentRxCoroutine saveCurrentRxCoroutine = (SaveCurrentRxCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveCurrentRxCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h0_2.P(obj);
        TallatroStoreRepository tallatroStoreRepository = this.viewModel;
        // currentRx() is read when the body runs, not when the coroutine is built, so the saved rx
        // is whatever is current at that moment.
        tallatroStoreRepository.store.saveRx(tallatroStoreRepository.currentRx(), true);
        return Unit.INSTANCE;
    }
}
