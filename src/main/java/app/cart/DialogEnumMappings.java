package app.cart;

import app.flow4.DialogButton;

/**
 * Ordinal lookup table used by {@code when} branches over {@link DialogButton}.
 */
public abstract class DialogEnumMappings{
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Ordinal 2 maps to branch 1 and all other slots stay 0, the same table as
        // DismissEnumMappings.
        int[] mapping = new int[DialogButton.values().length];
        try {
            DialogButton action = DialogButton.DISMISS;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
