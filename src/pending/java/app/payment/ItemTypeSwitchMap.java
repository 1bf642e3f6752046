/*
 * Builds one static table, sized to the payment-method type count, that maps fixed positions 1, 0,
 * 5 and 34 to codes 1 to 4; unassigned slots keep 0.
 */
package app.payment;

public abstract class ItemTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] typeMapping = new int[cards.PaymentMethodType.values().length];
        // A NoSuchFieldError from reading Companion is swallowed, so that entry stays 0 and class
        // initialization continues.
        try {
            payments.TypeCompanion companion = cards.PaymentMethodType.Companion;
            typeMapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            payments.TypeCompanion companion = cards.PaymentMethodType.Companion;
            typeMapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            payments.TypeCompanion companion = cards.PaymentMethodType.Companion;
            typeMapping[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            payments.TypeCompanion companion = cards.PaymentMethodType.Companion;
            typeMapping[34] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = typeMapping;
    }
}
