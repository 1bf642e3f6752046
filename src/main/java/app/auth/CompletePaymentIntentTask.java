/*
 * Runs one payment-intent completion on a cart repository as a two-argument coroutine body. The
 * constructor captures the repository and both IDs, create copies them onto a fresh continuation,
 * and invoke builds that copy and runs its body at once. The body makes a single repository call
 * and finishes without suspending.
 */
package app.auth;

import cd.Unit;
import gd.Continuation;
import hd.CoroutineSingletons;
import app.coroutine.SuspendLambda;
import rd.Function2;
import s5.ResultKt;

public final class CompletePaymentIntentTask extends SuspendLambda implements Function2 {
    public final CartApiImpl repository;
    public final String paymentIntentId;
    public final String paymentMethodId;

    /**
     * Both IDs are Strings, so swapping paymentIntentId and paymentMethodId would still compile;
     * create passes them in this order.
     */
    public CompletePaymentIntentTask(CartApiImpl repository, String paymentIntentId, String paymentMethodId, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.paymentIntentId = paymentIntentId;
        this.paymentMethodId = paymentMethodId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String paymentIntentId = this.paymentIntentId;
        String paymentMethodId = this.paymentMethodId;
        return new CompletePaymentIntentTask(repository, paymentIntentId, paymentMethodId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CompletePaymentIntentTask task = (CompletePaymentIntentTask) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String paymentIntentId = this.paymentIntentId;
        String paymentMethodId = this.paymentMethodId;
        repository.completeTallatroPaymentIntent(paymentIntentId, paymentMethodId);
        return Unit.INSTANCE;
    }
}
