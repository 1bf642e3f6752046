/*
 * Carries the suspended state of handlePollingResult. On resume, invokeSuspend stores the result,
 * sets the sign bit of label and calls back into handlePollingResult with itself.
 */
package app.flow2;

public final class PollingContinuation extends app.coroutine.ContinuationImpl {
    public int label;
    public Object result;
    public final PollingViewModel owner;
    public PollingViewModel viewModel;

    public PollingContinuation(PollingViewModel pollingViewModel, app.coroutine.ContinuationImpl continuation) {
        super(continuation);
        this.owner = pollingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handlePollingResult(this);
    }
}
