package app.ui.components;

import app.ui.motion.Direction;

/* Switch table for direction values. */
public abstract class DirectionSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indices are the ordinals of the Direction constants.
        int[] directionMapping = new int[Direction.values().length];
        // Slots 0 and 1 get labels 1 and 2. A missing constant leaves its slot at 0, which matches
        // no case.
        try {
            Direction direction = Direction.DOWN;
            directionMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Direction direction = Direction.DOWN;
            directionMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = directionMapping;
    }
}
