/*
 * Holds the arguments for one of two status composables and calls the chosen one on invoke. Each
 * constructor fixes caseId: 0 for the country-item toggle path and 1 for ElementViews.StatusRow.
 * The shared fields take different meanings per case, notably callback, which holds a click action
 * in case 0 and a text string in case 1.
 */
package app.payment;

public final class ComposableStateLambda implements functions.ComposableLambda {

    // Selects the composable that invoke() calls.
    public final int caseId;
    public final countries.CountryOption source;
    public final long delay;
    public final boolean visible;
    public final boolean enabled;
    public final Object callback;
    public final int changed;

    /**
     * The long goes into delay and the two booleans into visible and enabled, in the order case 0
     * passes them on.
     */
    public ComposableStateLambda(countries.CountryOptionItem header, long ports, boolean isServerConnected, boolean isActive, functions.ClickAction onToggle, int changed) {
        this.caseId = 0;
        this.source = header;
        this.delay = ports;
        this.visible = isServerConnected;
        this.enabled = isActive;
        this.callback = onToggle;
        this.changed = changed;
    }

    public ComposableStateLambda(countries.CountryOption stateName, String updatedAtText, long alignment, boolean isExpanded, boolean isSwipping, int changed) {
        this.caseId = 1;
        this.source = stateName;
        // Here callback holds the text string, which the default branch casts back to String.
        this.callback = updatedAtText;
        this.delay = alignment;
        this.visible = isExpanded;
        this.enabled = isSwipping;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object nextChanged, Object $changed) {
        runtime.Composer $composer = (runtime.Composer) nextChanged;
        switch (this.caseId) {
            case 0: {
                ((Integer) $changed).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.changed | 1);
                // Casts source down to CountryOptionItem; only the first constructor guarantees
                // that subtype, which ties this branch to caseId 0.
                countries.CountryOptionItem stateName = (countries.CountryOptionItem) this.source;
                boolean isActive = this.enabled;
                functions.ClickAction onToggle = (functions.ClickAction) this.callback;
                com.google.android.gms.internal.measurement.f2_2.L(stateName, this.delay, this.visible, isActive, onToggle, $composer, updatedFlags);
                return core.Unit.INSTANCE;
            }
            default: {
                ((Integer) $changed).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.changed | 1);
                elements.ElementViews.StatusRow(this.source, (String) this.callback, this.delay, this.visible, this.enabled, $composer, updatedFlags);
                return core.Unit.INSTANCE;
            }
        }
    }
}
