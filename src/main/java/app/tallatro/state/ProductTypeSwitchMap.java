/*
 * Lookup table from SortType ordinal to the case number read by ApplyReplyCoroutine: ordinals 1 to
 * 4 map to cases 1 to 4, and ordinal 0 or any ordinal above 4 stays 0.
 */
package app.tallatro.state;

import filter.SortType;

public abstract class ProductTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[SortType.values().length];
        // the indices are the ordinals of the mapped sort types
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[3] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[4] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
