/*
 * Coroutine body run once per Boolean emission. On true it calls analytics.report and sets
 * resultState to true. On false it does nothing, so this class never sets resultState back to
 * false.
 */
package app.dispatch3;

import com.stripe.android.networking.PaymentAnalyticsEvent;

import app.coroutine.SuspendLambda;
import compose.MutableState;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import listeners.AnalyticsReporter;
import results.ResultKt;

public final class PaymentMethodCreateCollector extends SuspendLambda implements Function2 {
    /**
     * Filled by create from the emitted value; unboxing a null Boolean there would throw a
     * NullPointerException.
     */
    public boolean isSuccess;
    public final AnalyticsReporter analytics;
    public final MutableState resultState;

    public PaymentMethodCreateCollector(AnalyticsReporter analytics, MutableState resultState,
            Continuation completion) {
        super(2, completion);
        this.analytics = analytics;
        this.resultState = resultState;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        PaymentMethodCreateCollector collector = new PaymentMethodCreateCollector(analytics, resultState, completion);
        collector.isSuccess = (Boolean) o;
        return collector;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each emission gets its own instance, so isSuccess never carries over between calls; the
        // body does not suspend, so Unit is returned without waiting.
        PaymentMethodCreateCollector collector = (PaymentMethodCreateCollector) create((Boolean) o,
                (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        if (isSuccess) {
            PaymentAnalyticsEvent event = PaymentAnalyticsEvent.PaymentMethodCreate;
            this.analytics.report();
            Boolean value = Boolean.TRUE;
            resultState.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
