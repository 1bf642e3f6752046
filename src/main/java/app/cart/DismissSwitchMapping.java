/*
 * Builds, once in the static initializer, an int array with one slot per DialogButton constant;
 * slots left unset stay zero, which a switch reads as no matching branch.
 */
package app.cart;

import app.flow4.DialogButton;

// Ordinal-to-branch table for a when expression over DialogButton.
public abstract class DismissSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] buttonMapping = new int[DialogButton.values().length];
        try {
            DialogButton button = DialogButton.DISMISS;
            buttonMapping[9] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = buttonMapping;
    }
}
