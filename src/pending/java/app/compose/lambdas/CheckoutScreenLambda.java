/*
 * Callback that calls ComposeFunctions.checkoutScreen again with a stored modifier, request, five
 * flags and two actions, using the composer it is given. The stored changed flags get bit 0 set
 * and pass through updateChangedFlags on each call. The changed argument passed in is not used.
 */
package app.compose.lambdas;

import androidx.compose.ui.t_2;

import app.functions.Callback2;
import app.functions.ClickAction;
import app.lang.Unit;
import app.payments.PaymentRequest;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.ui.screens.ComposeFunctions;

public final class CheckoutScreenLambda implements Callback2 {
    public final t_2 modifier;
    public final PaymentRequest request;
    public final boolean isSelected;
    public final boolean isChecked;
    public final boolean isVisible;
    public final boolean isRequired;
    public final boolean isReadOnly;
    public final ClickAction onConfirm;
    public final ClickAction onCancel;
    /**
     * Changed flags taken from the original call; invoke passes them on with bit 0 set.
     */
    public final int changed;

    public CheckoutScreenLambda(t_2 modifier, PaymentRequest request, boolean isSelected,
                                boolean isChecked, boolean isVisible, boolean isRequired,
                                boolean isReadOnly, ClickAction onConfirm, ClickAction onCancel,
                                int changed) {
        this.modifier = modifier;
        this.request = request;
        this.isSelected = isSelected;
        this.isChecked = isChecked;
        this.isVisible = isVisible;
        this.isRequired = isRequired;
        this.isReadOnly = isReadOnly;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the composer comes from the caller; every other argument is a captured field.
        Composer composer = (Composer) composerArg;

        ((Number) changedArg).intValue();

        // Bit 0 is ORed in before the update; for example, a stored 6 becomes 7 before
        // updateChangedFlags.
        int changed = ComposeUtils.updateChangedFlags(this.changed | 1);
        ComposeFunctions.checkoutScreen(this.modifier, this.request, this.isSelected, this.isChecked,
                this.isVisible, this.isRequired, this.isReadOnly, this.onConfirm,
                this.onCancel, composer, changed);

        return Unit.INSTANCE;
    }
}
