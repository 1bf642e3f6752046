/*
 * Builds a lookup table sized to the number of LayoutOrientation constants and fills its first
 * three slots with 1, 2 and 3.
 */
package app.ui.orientation;

import uikit.LayoutOrientation;

public abstract class OrientationSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[LayoutOrientation.values().length];
        // Each write sits in its own try, so a NoSuchFieldError leaves that slot at 0 and the
        // later slots still get filled.
        try {
            LayoutOrientation orientation = LayoutOrientation.Horizontal;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            LayoutOrientation orientation = LayoutOrientation.Horizontal;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            LayoutOrientation orientation = LayoutOrientation.Horizontal;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
