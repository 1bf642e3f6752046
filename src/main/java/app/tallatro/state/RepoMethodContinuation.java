/*
 * Continuation state for SignUpViewModel.createAccount. invokeSuspend stores the resumed result,
 * sets the sign bit of label, and calls createAccount again with this continuation so that it
 * continues from its saved state.
 */
package app.tallatro.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoMethodContinuation extends ContinuationImpl {
    public Object result;
    public final SignUpViewModel this$0;
    public int label;

    public RepoMethodContinuation(SignUpViewModel signUpViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = signUpViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createAccount(null, this);
    }
}
