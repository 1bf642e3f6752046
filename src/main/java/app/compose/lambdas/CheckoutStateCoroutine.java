/*
 * Suspend lambda that takes a FormFieldEntry and writes it into the owner's PaymentMethodHolder
 * state flow. create copies the lambda and stores the new input, invoke builds that copy and runs
 * invokeSuspend once, and invokeSuspend swaps in an updated holder with a compare-and-set retry
 * loop. PaymentStateCoroutine does the same but places the entry in a different argument of the
 * copy.
 */
package app.compose.lambdas;

import app.continuation.Continuation;
import app.coroutine.SuspendLambda;
import app.flow3.MutableStateFlow;
import app.forms.FormFieldEntry;
import app.functions.Callback2;
import app.intrinsics.CoroutineSingletons;
import app.lang.Unit;
import app.util.ResultKt;

public final class CheckoutStateCoroutine extends SuspendLambda implements Callback2 {
    public Object input;
    public final ShippingSettings owner;

    public CheckoutStateCoroutine(ShippingSettings owner, Continuation continuation) {
        super(2, continuation);

        this.owner = owner;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        CheckoutStateCoroutine coroutine = new CheckoutStateCoroutine(this.owner, continuation);
        coroutine.input = input;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CheckoutStateCoroutine coroutine = (CheckoutStateCoroutine) create((FormFieldEntry) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;

        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed resume result is rethrown before the state is touched.
        ResultKt.throwOnFailure(result);
        // input was set by create, which invoke always calls before invokeSuspend.
        FormFieldEntry entry = (FormFieldEntry) this.input;

        Object current;
        PaymentMethodHolder updated;
        MutableStateFlow stateFlow = this.owner.state;

        // Re-read and rebuild until compareAndSet finds the value unchanged, so an update made by
        // another writer in between is not overwritten.
        do {
            current = stateFlow.getValue();

            // Entry is the eighth argument after the source holder; the mask tells copy$default
            // which fields to keep from current.
            updated = PaymentMethodHolder.copy$default((PaymentMethodHolder) current, null, null, false, null, null, null,
                    null, entry, null, null, false, 16711679);

        } while (!stateFlow.compareAndSet(current, updated));

        return Unit.INSTANCE;
    }
}
