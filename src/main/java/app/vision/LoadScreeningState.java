/*
 * Fills the screening view's state for one id in a fixed order: first the screening record, then
 * its test-result range, then debug test statistics. Each value comes from a repository lookup
 * converted with toData() and is written into a MutableStateFlow held by the view model's state
 * holder. create and invoke run the body once per call with the captured view model and id.
 */
package app.vision;

import app.scope.CoroutineScope;

import app.flow3.MutableStateFlow;

import app.core.Unit;

import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats;
import com.velrevex.tallatro.model.patient.VisionScreenData;

import app.result.ResultKt;

import app.intrinsics.CoroutineSingletons;

import app.function.ComposableLambda;

import app.coroutine.SuspendLambda;

import app.continuation.Continuation;

public final class LoadScreeningState extends SuspendLambda implements ComposableLambda {
    public final String $patientId;
    public final VisionScreenViewModel this$0;

    public LoadScreeningState(VisionScreenViewModel visionScreenViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = visionScreenViewModel;
        this.$patientId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadScreeningState(this.this$0, this.$patientId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LoadScreeningState call = (LoadScreeningState) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        call.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        VisionScreenViewModel visionScreenViewModel = this.this$0;
        ((MutableStateFlow) visionScreenViewModel.states.screenData).setValue(visionScreenViewModel.visionRepo.getScreeningResultsUuid(this.$patientId).toData());
        HistoryState viewModelHolder = visionScreenViewModel.states;
        // Reads back the value just stored, so the range follows whatever the flow now holds; a
        // null record sets the range to null.
        VisionScreenData screenData = (VisionScreenData) ((MutableStateFlow) viewModelHolder.screenData).getValue();
        ((MutableStateFlow) viewModelHolder.testResultRange).setValue(screenData != null ? screenData.getTestResultRange() : null);
        VisionTestStats visionTestStats = (VisionTestStats) visionScreenViewModel.sessionRepo.getTestResultsDebug(this.$patientId).toData();
        // Stats are written only when present, so a null lookup leaves the previous testStats
        // value in place.
        if (visionTestStats != null) {
            ((MutableStateFlow) visionScreenViewModel.states.testStats).updateState(null, visionTestStats);
        }
        return Unit.INSTANCE;
    }
}
