/*
 * Click callback that passes the captured Order to the captured one-argument function and returns
 * Unit. Every variant value takes that same path.
 */
package app.flow4;

import com.velrevex.tallatro.model.store.Order;

import functions.ClickAction;

import kotlin.jvm.functions.Function1;

import lang.Unit;

public final class OrderCallbackAction implements ClickAction {
    public final int variant;
    public final Function1 onInvoke;
    public final Order order;

    public OrderCallbackAction(Function1 function1, Order order, int i) {
        this.variant = i;
        // Its return value is dropped on each call; invoke always yields Unit instead.
        this.onInvoke = function1;
        this.order = order;
    }

    @Override // functions.ClickAction
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The Order captured at construction is passed as is, so each click sees the same
                // object.
                onInvoke.invoke(order);
                return Unit.INSTANCE;
            case 1:
                onInvoke.invoke(order);
                return Unit.INSTANCE;
            case 2:
                onInvoke.invoke(order);
                return Unit.INSTANCE;
            default:
                onInvoke.invoke(order);
                return Unit.INSTANCE;
        }
    }
}
