package app.compose.lambdas;

import kotlin.jvm.functions.Function1;

import payments.PaymentRequest;
import functions.ClickAction;
import core.Unit;

/**
 * Merged click-callback lambdas that invoke a stored callback with an item.
 * Both take the item as capture and forward it to the callback on invoke().
 */
public final class CallbackInvokeLambda implements ClickAction {
    public final Function1 callback;
    public final PaymentRequest item;
    public final int mode;

    public CallbackInvokeLambda(Function1 callback, PaymentRequest item, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public Object invoke() {
        // mode is stored, but every value takes the same path: item goes to callback, whose result
        // is dropped in favour of Unit.
        switch (mode) {
            case 0:
            default:
                callback.invoke(item);
                return Unit.INSTANCE;
        }
    }
}
