/*
 * Defines a single card payment option, held in INSTANCE, whose type is built from a string
 * resource lookup; every instance compares equal to every other and shares one fixed hash code.
 */
package app.compose.lambdas;

import app.collections.EmptyList;
import app.resources.PaymentType;
import app.ui.screens.ComposeFunctions;

import com.velrevex.tallatro.R;

public final class CardPaymentMethod extends PaymentMethod {
    public static final CardPaymentMethod INSTANCE = new CardPaymentMethod("DebitOrCreditCard",
            ComposeFunctions.stringResource(R.string.stripe_payment_method_debit_or_credit_card, new Object[0], EmptyList.INSTANCE));

    public CardPaymentMethod(String name, PaymentType type) {
        super(name, type);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any CardPaymentMethod equals any other, whatever its name or type, so equality carries
        // no field data.
        if (!(other instanceof CardPaymentMethod)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant keeps hashCode consistent with equals, which treats all instances as equal.
        return -1529239097;
    }

    @Override
    public final String toString() {
        return "Card";
    }
}
