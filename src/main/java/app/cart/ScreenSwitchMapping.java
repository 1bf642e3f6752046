/*
 * Builds a table indexed by AppEndpoint ordinal that holds 1 for Questionnaire, 2 for ReturnPolicy
 * and 0 for every other endpoint, so a lookup for any other screen yields 0.
 */
package app.cart;

import app.tallatro.nav.AppEndpoint;

public abstract class ScreenSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AppEndpoint.values().length];
        try {
            iArr[AppEndpoint.Questionnaire.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            iArr[AppEndpoint.ReturnPolicy.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
