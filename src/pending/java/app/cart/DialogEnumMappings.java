package app.cart;

import app.flow4.DialogAction;

/**
 * Ordinal lookup table used by {@code when} branches over {@link DialogAction}.
 */
public abstract class DialogEnumMappings{
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Ordinal 2 maps to branch 1 and all other slots stay 0, the same table as
        // DismissEnumMappings.
        int[] mapping = new int[DialogAction.values().length];
        try {
            DialogAction action = DialogAction.DISMISS;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
