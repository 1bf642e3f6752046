/*
 * Builds a lookup array indexed by AddressKind ordinal, mapping AmericanExpress to 1 and every
 * other constant to 0.
 */
package app.checkout;

import app.payment.AddressKind;

public abstract class AddressKindWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AddressKind.values().length];
        try {
            mapping[AddressKind.AmericanExpress.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
