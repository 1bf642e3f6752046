/*
 * Maps a single argument onto the owning view model: kind 0 reports whether a boolean differs from
 * the model's selected field, kinds 1 and 2 both dispatch a UiEvent through the model's actions,
 * and any other kind sends an update. Only kind 0 returns a Boolean; the rest return Unit.
 */
package app.payment;

import app.sheet.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 bound to one PaymentViewModel. kind selects a comparison, event forwarding or a
 * SetAsDefaultCheckboxChanged update.
 */
public final class StateChangeLambda implements Function1 {
    public final PaymentViewModel owner;
    public final int kind;

    public StateChangeLambda(PaymentViewModel paymentViewModel, int i) {
        this.kind = i;
        this.owner = paymentViewModel;
    }

    @Override
    public final Object invoke(Object p) {
        int i = this.kind;
        PaymentViewModel paymentViewModel = this.owner;
        switch (i) {
            case 0:
                // Returns TRUE when the argument and selected disagree, for example true against a
                // selected of false; equal values give FALSE. A null argument throws
                // NullPointerException on unboxing.
                return Boolean.valueOf(((Boolean) p).booleanValue() != paymentViewModel.selected);
            case 1:
                UiEvent event = (UiEvent) p;
                // Kinds 1 and 2 do the same dispatch and both return Unit.
                paymentViewModel.actions.dispatch(event);
                return Unit.INSTANCE;
            case 2:
                UiEvent action2 = (UiEvent) p;
                paymentViewModel.actions.dispatch(action2);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0, 1 or 2 reaches here, so the argument must be a non-null
                // Boolean.
                boolean flag = ((Boolean) p).booleanValue();
                // Wraps the boolean in a new SetAsDefaultCheckboxChanged before handing it to update.
                SetAsDefaultCheckboxChanged userInfo = new SetAsDefaultCheckboxChanged(flag);
                paymentViewModel.update(userInfo);
                return Unit.INSTANCE;
        }
    }
}
