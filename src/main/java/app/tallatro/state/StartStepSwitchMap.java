/*
 * Lookup table from ReturnStep ordinal to branch number: ordinal 0 maps to 1, ordinal 1 to 2, and
 * every other ordinal stays 0.
 */
package app.tallatro.state;

import app.orders.ReturnStep;

public abstract class StartStepSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Maps ReturnStep ordinals to when-branch indices
        int[] mapping = new int[ReturnStep.values().length];
        // A NoSuchFieldError is swallowed, leaving that slot at 0.
        try {
            ReturnStep step = ReturnStep.Start;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ReturnStep step = ReturnStep.Start;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
