package app.payment;

/** The one shared instance that DefaultsHolder hands its implementers as DEFAULT (the holder's companion). */
public final class PaymentDefaults {
    public static final PaymentDefaults DEFAULT = new PaymentDefaults();

    private PaymentDefaults() {
    }
}
