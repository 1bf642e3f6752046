/*
 * Deletes one vision screening record through the view model's repository, packaged as a
 * two-argument suspend lambda. create copies the captured view model and record into a fresh
 * instance for each run. invoke builds that instance, runs its body once and returns Unit.
 */
package app.vision;

import app.scope.CoroutineScope;

import app.core.Unit;

import com.velrevex.tallatro.model.patient.VisionScreenData;

import app.result.ResultKt;

import app.intrinsics.CoroutineSingletons;

import app.function.ComposableLambda;

import app.coroutine.SuspendLambda;

import app.continuation.Continuation;

public final class DeleteScreeningResult extends SuspendLambda implements ComposableLambda {
    public final VisionScreenData $screenData;
    public final VisionScreenViewModel this$0;

    public DeleteScreeningResult(VisionScreenViewModel visionScreenViewModel, VisionScreenData visionScreenData, Continuation continuation) {
        super(2, continuation);
        this.this$0 = visionScreenViewModel;
        this.$screenData = visionScreenData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteScreeningResult(this.this$0, this.$screenData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        DeleteScreeningResult call = (DeleteScreeningResult) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped, so invoke returns Unit whatever invokeSuspend
        // yields.
        call.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the delete is skipped in that
        // case.
        ResultKt.throwOnFailure(obj);
        this.this$0.visionRepo.deleteScreeningResult(this.$screenData);
        return Unit.INSTANCE;
    }
}
