/*
 * Loads all screening results for one patient id from the view model's repository and publishes
 * them to the patientResults state flow. create and invoke build a fresh instance that carries the
 * view model and id, then run the body once. The body does no suspending work and finishes with
 * Unit.
 */
package app.vision;

import app.scope.CoroutineScope;

import app.flow3.MutableStateFlow;
import app.flow3.FlowPublisher;

import app.core.Unit;

import java.util.ArrayList;
import java.util.List;

import app.result.ResultKt;

import app.intrinsics.CoroutineSingletons;

import app.function.ComposableLambda;

import app.coroutine.SuspendLambda;

import app.continuation.Continuation;

public final class LoadPatientScreeningResults extends SuspendLambda implements ComposableLambda {
    public final String $patientId;
    public final VisionScreenViewModel this$0;

    public LoadPatientScreeningResults(VisionScreenViewModel visionScreenViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = visionScreenViewModel;
        this.$patientId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPatientScreeningResults(this.this$0, this.$patientId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LoadPatientScreeningResults call = (LoadPatientScreeningResults) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        call.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stops with the failure before any repository call if the run was resumed with one.
        ResultKt.throwOnFailure(obj);
        VisionScreenViewModel visionScreenViewModel = this.this$0;
        FlowPublisher patientResults = visionScreenViewModel.states.patientResults;
        List list = (List) visionScreenViewModel.visionRepo.getScreeningResultsPatientId(this.$patientId).toData();
        // A lookup whose toData() is null publishes an empty list instead of null, so subscribers
        // always receive a list to iterate.
        List results = list == null ? new ArrayList<>() : list;
        ((MutableStateFlow) patientResults).updateState(null, results);
        return Unit.INSTANCE;
    }
}
