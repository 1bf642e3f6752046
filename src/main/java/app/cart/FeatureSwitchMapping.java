/*
 * Holds a lookup table sized to the number of E4_2 constants, with entry 1 set to 1 and every
 * other entry left at 0.
 */
package app.cart;

import androidx.compose.material3.E4_2;

public abstract class FeatureSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[E4_2.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
