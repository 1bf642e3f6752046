/*
 * Coroutine body that calls b on the focus requester when requestFocus is true, and otherwise
 * returns Unit at once. invoke makes a new copy for each continuation and runs it synchronously,
 * since the body has no suspension point.
 */
package app.payment;

public final class FocusRequestEffect extends app.coroutine.SuspendLambda implements functions.ComposableLambda {
    public final boolean requestFocus;
    public final androidx.compose.ui.focus.u_2 focusRequester;

    public FocusRequestEffect(boolean requestFocus, androidx.compose.ui.focus.u_2 focusRequester, continuations.Continuation continuation) {
        // Two-argument lambda taking the coroutine scope and the continuation.
        super(2, continuation);
        this.requestFocus = requestFocus;
        this.focusRequester = focusRequester;
    }

    @Override
    public final continuations.Continuation create(Object value, continuations.Continuation continuation) {
        // Only requestFocus and focusRequester are copied; the value argument is not used.
        return new FocusRequestEffect(this.requestFocus, this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object scopeValue, Object continuationValue) {
        base.Unit unit;
        Object created = create((scope.CoroutineScope) scopeValue, (continuations.Continuation) continuationValue);
        FocusRequestEffect effect = (FocusRequestEffect) created;
        unit = base.Unit.INSTANCE;
        // The result of invokeSuspend is not returned, so invoke always returns Unit.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        helpers.ResultKt.throwOnFailure(result);
        if (this.requestFocus) {
            this.focusRequester.b();
        }
        return base.Unit.INSTANCE;
    }
}
