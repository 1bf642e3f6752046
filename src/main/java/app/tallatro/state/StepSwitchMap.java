/*
 * Lookup table from ReturnStep ordinal to branch number, sized to the enum. Ordinals 5, 0, 1 and 4
 * map to branches 1, 2, 3 and 4 in that order, and every other ordinal stays 0.
 */
package app.tallatro.state;

import app.orders.ReturnStep;

public abstract class StepSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Maps ReturnStep ordinals to when-branch indices
        int[] mapping = new int[ReturnStep.values().length];
        // Each entry is wrapped on its own, so a NoSuchFieldError leaves only that slot at 0 and
        // the rest still get set.
        try {
            ReturnStep step = ReturnStep.Start;
            mapping[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ReturnStep step = ReturnStep.Start;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ReturnStep step = ReturnStep.Start;
            mapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ReturnStep step = ReturnStep.Start;
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
