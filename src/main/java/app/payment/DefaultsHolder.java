/*
 * Exposes PaymentDefaults.DEFAULT as a constant to every implementing type.
 */
package app.payment;

public interface DefaultsHolder {
    PaymentDefaults DEFAULT = PaymentDefaults.DEFAULT;
}
