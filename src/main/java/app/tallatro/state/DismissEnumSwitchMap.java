/*
 * Lookup table from DismissPopupReason ordinal to case number: DISMISS maps to 1 and every other
 * reason maps to 0.
 */
package app.tallatro.state;

import popup.DismissPopupReason;

public abstract class DismissEnumSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[DismissPopupReason.values().length];
        try {
            iArr[DismissPopupReason.DISMISS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
