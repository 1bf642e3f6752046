/*
 * Builds, once at class load, a table mapping DialogButton ordinals to case numbers.
 */
package app.cart;

import app.flow4.DialogButton;

public abstract class DismissSwitchMappings {
    public static final int[] ordinalToCase;

    static {
        int[] buttons = new int[DialogButton.values().length];
        try {
            DialogButton button = DialogButton.DISMISS;
            // Index 8 gets 1 and index 4 gets 2, and all other slots stay 0. NoSuchFieldError is
            // swallowed so the class still loads.
            buttons[8] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DialogButton button = DialogButton.DISMISS;
            buttons[4] = 2;
        } catch (NoSuchFieldError e) {}
        ordinalToCase = buttons;
    }
}
