/*
 * Builds an array sized to L1_2.values(), with slot 9 set to 1, slot 20 set to 2 and every other
 * slot left 0. A NoSuchFieldError while setting a slot leaves that slot 0.
 */
package app.flow2;

import Ja.L1_2;

public abstract class PaymentTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] typeMap = new int[L1_2.values().length];
        try {
            p8.d_2 companion = L1_2.g;
            typeMap[9] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            p8.d_2 companion = L1_2.g;
            typeMap[20] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = typeMap;
    }
}
