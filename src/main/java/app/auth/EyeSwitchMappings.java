/*
 * Maps each Eye ordinal to a case number, Left to 1 and Right to 2, leaving 0 for other constants
 * or for one missing at run time.
 */
package app.auth;

import com.velrevex.tallatro.model.store.Eye;

public abstract class EyeSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Eye.values().length];
        try {
            iArr[Eye.Left.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Eye.Right.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
