/*
 * Captures the full argument list of InputFields.InputField and replays it on invoke. The last
 * three int constructor arguments carry flag words: changed and changed1 go through
 * updateChangedFlags, while flags is passed through as is. All fields are final and set once, so
 * every invoke renders the same text-field state.
 */
package app.payment;

import androidx.compose.ui.graphics.Color;

public final class TextFieldLambda implements functions.ComposableLambda {

    public final androidx.compose.ui.t_2 modifier;
    public final float width;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final boolean isError;
    public final boolean focused;
    /**
     * imeAction is held as a raw int and passed through unconverted.
     */
    public final int imeAction;
    public final Color tint;
    /**
     * iconRes is boxed, so it can be null; it is forwarded without a null check.
     */
    public final Integer iconRes;
    public final boolean showIcon;
    public final String label;
    public final String placeholder;
    public final functions.ClickAction leadingIcon;
    public final String value;
    public final functions.ClickAction trailingIcon;
    public final int changed;
    public final int changed1;
    public final int flags;

    public TextFieldLambda(androidx.compose.ui.t_2 modifier, float width, boolean enabled, boolean readOnly, boolean singleLine, boolean isError, boolean focused, int imeAction, Color tint, Integer iconRes, boolean showIcon, String label, String placeholder, functions.ClickAction leadingIcon, String value, functions.ClickAction trailingIcon, int changed, int changed1, int flags) {
        this.modifier = modifier;
        this.width = width;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.isError = isError;
        this.focused = focused;
        this.imeAction = imeAction;
        this.tint = tint;
        this.iconRes = iconRes;
        this.showIcon = showIcon;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.value = value;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
        this.changed1 = changed1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object nextChanged, Object $changed) {
        runtime.Composer $composer = (runtime.Composer) nextChanged;
        ((Integer) $changed).intValue();
        // Only the first flag word gets bit 0 forced on; changed1 enters updateChangedFlags
        // unmodified, so with changed 0 and changed1 0 the inputs are 1 and 0.
        int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.changed | 1);
        int updatedFlags1 = runtime.ComposeUtils.updateChangedFlags(this.changed1);
        functions.ClickAction trailingIcon = this.trailingIcon;
        // flags is forwarded last, outside updateChangedFlags.
        int flags = this.flags;
        InputFields.InputField(this.modifier, this.width, this.enabled, this.readOnly, this.singleLine, this.isError, this.focused, this.imeAction, this.tint, this.iconRes, this.showIcon, this.label, this.placeholder, this.leadingIcon, this.value, trailingIcon, $composer, updatedFlags, updatedFlags1, flags);
        return core.Unit.INSTANCE;
    }
}
