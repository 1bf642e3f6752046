package app.flow2;

public final class PollingViewModelContinuation extends app.coroutine.ContinuationImpl {
    public int label;
    public Object result;
    public PollingViewModel state;
    public final PollingViewModel viewModel;

    public PollingViewModelContinuation(PollingViewModel pollingViewModel, app.coroutine.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = pollingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters through stopPollingAfterDelay; the sign bit on label marks the call
        // as a resume.
        return this.viewModel.stopPollingAfterDelay(this);
    }
}
