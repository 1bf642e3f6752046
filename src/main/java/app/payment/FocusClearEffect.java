/*
 * Coroutine body that calls i_2.a on the focus manager when clearFocus is true. invoke makes a
 * copy bound to the given continuation and runs it once; nothing in the body suspends, so it
 * finishes inside that call.
 */
package app.payment;

public final class FocusClearEffect extends app.coroutine.SuspendLambda implements functions.ComposableLambda {
    public final boolean clearFocus;
    public final androidx.compose.ui.focus.i_2 focusManager;

    public FocusClearEffect(boolean clearFocus, androidx.compose.ui.focus.i_2 focusManager, continuations.Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.clearFocus = clearFocus;
        this.focusManager = focusManager;
    }

    @Override
    public final continuations.Continuation create(Object value, continuations.Continuation continuation) {
        // The value argument is dropped; each copy carries only the flag and the focus manager.
        return new FocusClearEffect(this.clearFocus, this.focusManager, continuation);
    }

    @Override
    public final Object invoke(Object scopeValue, Object continuationValue) {
        base.Unit unit;
        Object created = create((scope.CoroutineScope) scopeValue, (continuations.Continuation) continuationValue);
        FocusClearEffect effect = (FocusClearEffect) created;
        unit = base.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the flag is checked.
        helpers.ResultKt.throwOnFailure(result);
        if (this.clearFocus) {
            androidx.compose.ui.focus.i_2.a(this.focusManager);
        }
        return base.Unit.INSTANCE;
    }
}
