/*
 * Abstract base for fixed payment options: it stores a name and a PaymentType, returns the type as
 * the option's icon and never reports itself as saveable.
 */
package app.compose.lambdas;

import app.options.PaymentOption;
import app.resources.CountryOption;
import app.resources.PaymentType;

public abstract class PaymentMethod implements PaymentOption {
    public final String name;
    public final PaymentType type;

    public PaymentMethod(String name, PaymentType type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public final CountryOption getIcon() {
        // The PaymentType serves as the CountryOption icon.
        return this.type;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isSaveable() {
        return false;
    }
}
