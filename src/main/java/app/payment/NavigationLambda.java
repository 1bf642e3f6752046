/*
 * Wraps one of three PaymentUiUtils composables that take an UpdatePaymentMethodInteractor, chosen
 * by variant, so the call can be replayed later with a composer. invoke forwards the stored
 * holder, the composer and changed with its lowest bit set, ignores its second argument, and
 * returns Unit.
 */
package app.payment;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.core.Unit;
import app.functions.ComposableLambda;
import app.payment.ui.PaymentUiUtils;

public final class NavigationLambda implements ComposableLambda {

    /**
     * Argument order is holder, changed, variant; swapping the two ints still compiles but selects
     * a different branch and sends the wrong flags.
     */
    public NavigationLambda(updatepm.UpdatePaymentMethodInteractor holder, int changed, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int variant = this.variant;
        Composer composer2 = (Composer) composer;

        switch (variant) {
            case 0: {
                PaymentUiUtils.SaveButton(
                        this.holder,
                        composer2,
                        ComposeUtils.updateChangedFlags(this.changed | 1)
                );

                return Unit.INSTANCE;
            }

            case 1: {
                PaymentUiUtils.UpdatePaymentMethodButtons(
                        this.holder,
                        composer2,
                        ComposeUtils.updateChangedFlags(this.changed | 1)
                );

                return Unit.INSTANCE;
            }

            // Variant 2 and any value other than 0 or 1 render the remove section.
            default: {
                PaymentUiUtils.PaymentMethodRemoveSection(
                        this.holder,
                        composer2,
                        ComposeUtils.updateChangedFlags(this.changed | 1)
                );

                return Unit.INSTANCE;
            }
        }
    }

    public final int variant;
    public final updatepm.UpdatePaymentMethodInteractor holder;
    public final int changed;
}
