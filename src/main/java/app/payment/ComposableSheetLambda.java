/*
 * Captures the arguments for CategoryGrid.SettingsSheet and replays them each time the lambda is
 * invoked with a composer. Construction and invocation share only these final fields, so repeated
 * invokes render the same state, callbacks, elevation, modifier and colors.
 */
package app.payment;

public final class ComposableSheetLambda implements functions.ComposableLambda {

    public final preferences.PreferencesState state;
    public final preferences.PreferencesActions callbacks;
    public final functions.ClickAction onClick;
    public final functions.ClickAction onDismiss;
    public final float elevation;
    public final androidx.compose.ui.t_2 modifier;
    public final palette.SheetColors colors;
    public final int changed;

    /**
     * The colors argument is named title here but is stored in the colors field and passed on
     * right after the modifier.
     */
    public ComposableSheetLambda(preferences.PreferencesState state, preferences.PreferencesActions callbacks, functions.ClickAction onClick, functions.ClickAction onDismiss, float elevation, androidx.compose.ui.t_2 modifier, palette.SheetColors title, int changed) {
        this.state = state;
        this.callbacks = callbacks;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.elevation = elevation;
        this.modifier = modifier;
        this.colors = title;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object nextChanged, Object $changed) {
        runtime.Composer $composer = (runtime.Composer) nextChanged;
        ((Integer) $changed).intValue();
        // Forces bit 0 on the stored flags before updateChangedFlags; the incoming $changed is
        // only cast, not forwarded.
        int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.changed | 1);
        functions.ClickAction onDismiss = this.onDismiss;
        float elevation = this.elevation;
        androidx.compose.ui.t_2 modifier = this.modifier;
        palette.SheetColors title = this.colors;
        app.util2.CategoryGrid.SettingsSheet(this.state, this.callbacks, this.onClick, onDismiss, elevation, modifier, title, $composer, updatedFlags);
        return core.Unit.INSTANCE;
    }
}
