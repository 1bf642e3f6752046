/*
 * A suspend function that reacts to a StatusKind. invoke creates a fresh copy holding the status
 * and runs invokeSuspend once. That cancels and drops the view model's job when the status is
 * Failed and does nothing otherwise, returning Unit without suspending.
 */
package app.flow2;

import kotlinx.coroutines.Job;

import hd.CoroutineSingletons;

import app.coroutine.SuspendLambda;

import s5.h0_2;

public final class ResetOnFailureAction extends SuspendLambda implements rd.Function2 {
    public Object result;
    public final PollingViewModel viewModel;

    public ResetOnFailureAction(PollingViewModel pollingViewModel, gd.Continuation continuation) {
        super(2, continuation);
        this.viewModel = pollingViewModel;
    }

    @Override
    public final gd.Continuation create(Object obj, gd.Continuation continuation) {
        // Each call gets its own instance, so the status stored in result is never shared between
        // runs.
        ResetOnFailureAction resetOnFailureAction = new ResetOnFailureAction(this.viewModel, continuation);
        resetOnFailureAction.result = obj;
        return resetOnFailureAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetOnFailureAction) create((StatusKind) obj, (gd.Continuation) obj2)).invokeSuspend(cd.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h0_2.P(obj);
        // A failed status cancels the running job and clears it.
        if (((StatusKind) this.result) == StatusKind.Failed) {
            app.polling.JobHolder jobHolder = this.viewModel.getJobHolder();
            Job job = jobHolder.getJob();
            if (job != null) {
                job.cancel(null);
            }
            // Cleared even when no job was set, so the holder holds null after any Failed status.
            jobHolder.setJob(null);
        }
        return cd.Unit.INSTANCE;
    }
}
