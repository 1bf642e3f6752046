/*
 * Click action that starts one of three effect coroutines in a stored scope, each built with the
 * success and failure callbacks and the payment request. Kind 0 picks ScreenEffectCoroutine, 1
 * picks ListEffectCoroutine and any other value picks ItemEffectCoroutine.
 */
package app.compose.lambdas;

import kotlin.jvm.functions.Function1;

import callbacks.ClickAction;
import core.Unit;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import payment.PaymentRequest;

public final class ScopeLauncher implements ClickAction {
    public final int kind;
    public final CoroutineScope coroutineScope;
    public final Function1 onFailure;
    public final Function1 onSuccess;
    public final PaymentRequest state;

    public ScopeLauncher(CoroutineScope coroutineScope, Function1 function1, Function1 function12, PaymentRequest paymentRequest, int i) {
        this.kind = i;
        this.coroutineScope = coroutineScope;
        this.onSuccess = function1;
        this.onFailure = function12;
        this.state = paymentRequest;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The coroutine is built with a null continuation and passed to
                // CoroutineBuilders.launch with two nulls and 3; invoke returns Unit right after
                // that call, without waiting on the coroutine.
                CoroutineBuilders.launch(this.coroutineScope, null, null, new ScreenEffectCoroutine(this.onSuccess, this.onFailure, this.state, null), 3);
                return Unit.INSTANCE;
            case 1:
                CoroutineBuilders.launch(this.coroutineScope, null, null, new ListEffectCoroutine(this.onSuccess, this.onFailure, this.state, null), 3);
                return Unit.INSTANCE;
            default:
                CoroutineBuilders.launch(this.coroutineScope, null, null, new ItemEffectCoroutine(this.onSuccess, this.onFailure, this.state, null), 3);
                return Unit.INSTANCE;
        }
    }
}
