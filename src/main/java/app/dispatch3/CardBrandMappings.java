/*
 * Builds a switch table over AddressKind ordinals that maps Unknown to case 1 and leaves every
 * other entry at 0.
 */
package app.dispatch3;

import app.payment.AddressKind;

public abstract class CardBrandMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AddressKind.values().length];
        try {
            mapping[AddressKind.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
