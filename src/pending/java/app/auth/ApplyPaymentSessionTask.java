/*
 * Applies a payment session to a holder as a two-argument coroutine body whose first argument is
 * the session. create keeps the holder and records its first argument as session, and invoke
 * builds that copy and runs it at once. The body calls applyTo once without suspending.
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

public final class ApplyPaymentSessionTask extends SuspendLambda implements Function2 {
    public Object session;
    public final PaymentSessionHolder paymentHolder;

    public ApplyPaymentSessionTask(PaymentSessionHolder paymentHolder, Continuation continuation) {
        super(2, continuation);
        this.paymentHolder = paymentHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyPaymentSessionTask task = new ApplyPaymentSessionTask(this.paymentHolder, continuation);
        // session is written only here, so run instances made through create or invoke.
        task.session = obj;
        return task;
    }

    @Override
    public final Object invoke(Object session, Object continuation) {
        ApplyPaymentSessionTask task = (ApplyPaymentSessionTask) create(session, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any first argument other than a PaymentSession fails this cast before throwOnFailure
        // runs.
        PaymentSession session = (PaymentSession) this.session;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        session.applyTo(this.paymentHolder);
        return Unit.INSTANCE;
    }
}
