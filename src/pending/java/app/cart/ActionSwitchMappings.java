/*
 * Builds two lookup tables once at class load. One maps DialogButton ordinals and the other
 * ActionType ordinals to case numbers, and unset slots stay 0.
 */
package app.cart;

import app.flow4.DialogButton;

public abstract class ActionSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] buttons = new int[DialogButton.values().length];
        try {
            DialogButton button = DialogButton.DISMISS;
            // Only index 9 is set, to 1.
            buttons[9] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = buttons;
        int[] actions = new int[ActionType.values().length];
        try {
            ActionType[] values = ActionType.$VALUES;
            // Indexes 1, 0 and 2 map to 1, 2 and 3, so slot order differs from case order. Each
            // write has its own catch, so one NoSuchFieldError does not skip the rest.
            actions[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ActionType[] values = ActionType.$VALUES;
            actions[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ActionType[] values = ActionType.$VALUES;
            actions[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = actions;
    }
}
