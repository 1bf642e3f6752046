/*
 * Builds three lookup tables once, in the static initializer, that translate enum positions into
 * small case numbers starting at 1. Each table is sized to its enum's value count. A slot that is
 * never assigned keeps 0, a value none of the case numbers uses.
 */
package app.payment;

public abstract class CardBrandSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        int[] typeMapping = new int[cards.PaymentMethodType.values().length];
        try {
            payments.TypeCompanion companion = cards.PaymentMethodType.Companion;
            // The payment-type table fills fixed positions 1, 5, 34 and 0 with codes 1 to 4.
            // Companion is read before each write, so if that field is absent, the write is
            // skipped.
            typeMapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            payments.TypeCompanion companion = cards.PaymentMethodType.Companion;
            typeMapping[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            payments.TypeCompanion companion = cards.PaymentMethodType.Companion;
            typeMapping[34] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            payments.TypeCompanion companion = cards.PaymentMethodType.Companion;
            typeMapping[0] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = typeMapping;
        int[] brandMapping = new int[cards.CardBrand.values().length];
        try {
            // The brand table indexes by real ordinals, so codes follow the listed brands: Visa
            // gets 1 through Unknown 9, whatever ordinal each holds.
            brandMapping[cards.CardBrand.Visa.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            brandMapping[cards.CardBrand.AmericanExpress.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            brandMapping[cards.CardBrand.Discover.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            brandMapping[cards.CardBrand.JCB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            brandMapping[cards.CardBrand.DinersClub.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            brandMapping[cards.CardBrand.MasterCard.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            brandMapping[cards.CardBrand.UnionPay.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            brandMapping[cards.CardBrand.CartesBancaires.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            brandMapping[cards.CardBrand.Unknown.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = brandMapping;
        int[] styleMapping = new int[inputs.InputStyle.values().length];
        try {
            inputs.InputStyle style = inputs.InputStyle.Filled;
            // Both style entries read Filled but write fixed positions 0 and 1 with codes 1 and 2.
            styleMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            inputs.InputStyle style = inputs.InputStyle.Filled;
            styleMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = styleMapping;
    }
}
