/*
 * Restart lambda that calls SheetComponents.sheetContent again with the captured width, divider
 * flag, content action and modifier, using the composer passed to invoke.
 */
package app.payment;

public final class ContentLambda1 implements functions.ComposableLambda {
    public final float width;
    public final boolean showDivider;
    public final functions.ClickAction content;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public ContentLambda1(float width, boolean showDivider, functions.ClickAction content, androidx.compose.ui.Modifier modifier, int changed) {
        this.width = width;
        this.showDivider = showDivider;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        runtime.Composer composer = (runtime.Composer) composerValue;
        ((Number) changedValue).intValue();
        // Bit 0 is ORed into the captured mask, so 6 becomes 7, before updateChangedFlags prepares
        // it for the call.
        int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.changed | 1);
        SheetComponents.sheetContent(this.width, this.showDivider, this.content, this.modifier, composer, updatedFlags);
        return base.Unit.INSTANCE;
    }
}
