/*
 * Zero-argument action that feeds data from a stored PaymentState into a Function1 callback. Kind
 * 0 passes the state's ruleEntry; any other kind wraps paymentMethod in a new PaymentEvent, with
 * null for its other two arguments, and passes that.
 */
package app.payment;

import app.items.PaymentEvent;
import app.sheet.PaymentState;
import app.sheet.RuleEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function0 {
    public final Function1 callback;
    public final PaymentState state;
    public final int kind;

    public ActionLambda(Function1 function1, PaymentState paymentState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = paymentState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // ruleEntry is passed as is, so a null entry reaches the callback unchanged.
                RuleEntry ruleEntry = this.state.ruleEntry;
                this.callback.invoke(ruleEntry);
                return Unit.INSTANCE;
            default:
                PaymentState paymentState = this.state;
                // A new PaymentEvent is built on each invocation, so the callback never receives
                // the same instance twice.
                PaymentEvent event = new PaymentEvent(paymentState.paymentMethod, null, null);
                this.callback.invoke(event);
                return Unit.INSTANCE;
        }
    }
}
