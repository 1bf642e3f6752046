/*
 * Saves the finished vision test, then publishes the new result id. The save uses the view model's
 * patient id, its test name and the stats held by its stats holder. The repository call's toData()
 * gives the id, which is written to the savedResultId state flow only when it is non-null. create
 * and invoke run the body once per call.
 */
package app.vision;

import app.scope.CoroutineScope;

import app.flow3.MutableStateFlow;
import app.flow3.FlowPublisher;

import app.core.Unit;

import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats;

import app.result.ResultKt;

import app.intrinsics.CoroutineSingletons;

import app.function.ComposableLambda;

import app.coroutine.SuspendLambda;

import app.continuation.Continuation;

public final class SaveTestResults extends SuspendLambda implements ComposableLambda {
    public final VisionTestViewModel this$0;

    public SaveTestResults(VisionTestViewModel visionTestViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = visionTestViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveTestResults(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SaveTestResults call = (SaveTestResults) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        call.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        VisionTestViewModel visionTestViewModel = this.this$0;
        String str = (String) visionTestViewModel.visionRepo.saveTestResults(visionTestViewModel.patientId, visionTestViewModel.testName, (VisionTestStats) visionTestViewModel.statsHolder.stats).toData();
        // A null id means the save returned no data, so savedResultId keeps its old value.
        if (str != null) {
            FlowPublisher savedResultId = ((VisionTestUiState) visionTestViewModel.states).savedResultId;
            MutableStateFlow mutableStateFlow;
            Object value;
            // Retry until the saved id is published without a concurrent change.
            do {
                mutableStateFlow = (MutableStateFlow) savedResultId;
                // The value is reread on each pass so that compareAndSet compares against the
                // latest one. The new id then replaces whatever was there, whether old or
                // concurrently written.
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, str));
        }
        return Unit.INSTANCE;
    }
}
