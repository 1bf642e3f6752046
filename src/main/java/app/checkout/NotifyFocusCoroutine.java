/*
 * Coroutine body that forwards one focus value to the CardNumberEditText's K, run by
 * CardBrandCollector on the main dispatcher. create copies the captured view and flag into a fresh
 * instance bound to the new continuation. invoke builds that instance and runs its body at once,
 * and the body completes in a single step without suspending.
 */
package app.checkout;

import base.Unit;

import com.stripe.android.view.CardNumberEditText;

import coroutines.Continuation;

import functions.ComposableLambda;

import intrinsics.CoroutineSingletons;

import result.ResultKt;

import app.coroutine.SuspendLambda;

public final class NotifyFocusCoroutine extends SuspendLambda implements ComposableLambda {
    public final CardNumberEditText this$0;
    public final boolean focused;

    public NotifyFocusCoroutine(CardNumberEditText cardNumberEditText, boolean focused, Continuation continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.this$0 = cardNumberEditText;
        this.focused = focused;
    }

    @Override // app.coroutine.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new NotifyFocusCoroutine(this.this$0, this.focused, continuation);
    }

    @Override // functions.ComposableLambda
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NotifyFocusCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown before K is called.
        ResultKt.throwOnFailure(obj);
        this.this$0.K.invoke(Boolean.valueOf(this.focused));
        return Unit.INSTANCE;
    }
}
