/*
 * Applies a stored result to a payment session holder as a two-argument coroutine body whose first
 * argument is the payment session. create keeps the holder and result and records its first
 * argument as session, and invoke builds that copy and runs it at once. The body makes one
 * applyResult call without suspending.
 */
package app.auth;

import M1.PaymentSession;
import M1.PaymentSessionHolder;
import cd.Unit;
import gd.Continuation;
import hd.CoroutineSingletons;
import app.coroutine.SuspendLambda;
import rd.Function2;
import s5.ResultKt;

public final class ApplyPaymentResultTask extends SuspendLambda implements Function2 {
    public final Object result;
    public Object session;
    public final PaymentSessionHolder paymentHolder;

    public ApplyPaymentResultTask(PaymentSessionHolder paymentHolder, Object result, Continuation continuation) {
        super(2, continuation);
        this.paymentHolder = paymentHolder;
        this.result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyPaymentResultTask task = new ApplyPaymentResultTask(this.paymentHolder, this.result, continuation);
        // session is set only here; invokeSuspend needs it, so run instances made through create
        // or invoke.
        task.session = obj;
        return task;
    }

    @Override
    public final Object invoke(Object session, Object continuation) {
        ApplyPaymentResultTask task = (ApplyPaymentResultTask) create(session, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The cast comes before throwOnFailure, so a first argument that is not a PaymentSession
        // throws ClassCastException here.
        PaymentSession session = (PaymentSession) this.session;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        session.applyResult(this.paymentHolder, this.result);
        return Unit.INSTANCE;
    }
}
