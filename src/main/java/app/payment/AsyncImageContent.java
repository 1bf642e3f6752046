/*
 * Restart lambda that calls one of two composables again with the arguments it captured. caseIndex
 * picks the target: 0 calls UiHelpers.googlePayButtonContent with a click action, event type,
 * config saver and style, and 1 calls Coil's image composable with painter, alignment, scale and
 * color filter. Fields are loosely typed so both argument sets fit. Each constructor stores its
 * values into the shared slots, and invoke casts them back to the types that constructor stored.
 */
package app.payment;

import coil.compose.AsyncImagePainter;

public final class AsyncImageContent implements functions.ComposableLambda {
    /**
     * Changed-bit mask captured from the original call. invoke ORs in bit 0 before
     * updateChangedFlags, so 4 becomes 5.
     */
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;
    public final String contentDescription;
    public final float alpha;
    public final Object painter;
    public final Object alignment;
    public final Object contentScale;
    /**
     * Set to 0 or 1 by the constructors; any value other than 0 takes the default branch.
     */
    public final int caseIndex;
    public final Object colorFilter;
    public final boolean enabled;

    public AsyncImageContent(functions.ClickAction onClick, String contentDescription, androidx.compose.ui.Modifier modifier, AppEventType eventType, AppConfigSaver configSaver, style.ContentStyle contentStyle, float alpha, boolean enabled, int changed) {
        this.caseIndex = 0;
        // Here the painter, alignment, contentScale and colorFilter slots hold the click action,
        // event type, config saver and style, and case 0 casts them back from those same slots.
        this.painter = onClick;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = eventType;
        this.contentScale = configSaver;
        this.colorFilter = contentStyle;
        this.alpha = alpha;
        this.enabled = enabled;
        this.changed = changed;
    }

    public AsyncImageContent(androidx.compose.ui.Modifier modifier, AsyncImagePainter painter, String contentDescription, androidx.compose.ui.g_2 alignment, androidx.compose.ui.layout.s_2 contentScale, float alpha, androidx.compose.ui.graphics.s_2 colorFilter, boolean enabled, int changed) {
        this.caseIndex = 1;
        this.modifier = modifier;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.caseIndex) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.changed | 1);
                functions.ClickAction onClick = (functions.ClickAction) this.painter;
                app.compose.UiHelpers.googlePayButtonContent(onClick, this.contentDescription, this.modifier, (AppEventType) this.alignment, (AppConfigSaver) this.contentScale, (style.ContentStyle) this.colorFilter, this.alpha, this.enabled, composer, updatedFlags);
                return base.Unit.INSTANCE;
            }
            default: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.changed | 1);
                coil.compose.c_2.c(this.modifier, (AsyncImagePainter) this.painter, this.contentDescription, (androidx.compose.ui.g_2) this.alignment, (androidx.compose.ui.layout.s_2) this.contentScale, this.alpha, (androidx.compose.ui.graphics.s_2) this.colorFilter, this.enabled, composer, updatedFlags);
                return base.Unit.INSTANCE;
            }
        }
    }
}
