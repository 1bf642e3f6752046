/*
 * Coroutine body that calls i_2.a with a stored focus requester, but only when the payment-method
 * holder's shouldFocus flag is true at the moment the body runs.
 */
package app.compose.lambdas;

import androidx.compose.ui.focus.i_2;

import app.coroutine.SuspendLambda;

import callbacks.ComposableLambda;
import continuations.Continuation;
import core.Unit;
import coroutines.CoroutineScope;
import intrinsics.CoroutineSingletons;
import shared.Helpers;

public final class FocusRequestEffect extends SuspendLambda implements ComposableLambda {
    public final i_2 focusRequester;
    public final PaymentMethodHolder store;

    public FocusRequestEffect(PaymentMethodHolder paymentMethodHolder, i_2 focusRequester, Continuation continuation) {
        super(2, continuation);
        this.store = paymentMethodHolder;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FocusRequestEffect(this.store, this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly within this call and returns Unit, without looking at what
        // invokeSuspend returned.
        FocusRequestEffect focusRequestEffect = (FocusRequestEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        focusRequestEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Helpers.throwOnFailure runs on the incoming result before the flag is read.
        Helpers.throwOnFailure(obj);
        if (this.store.shouldFocus) {
            i_2.a(this.focusRequester);
        }
        return Unit.INSTANCE;
    }
}
