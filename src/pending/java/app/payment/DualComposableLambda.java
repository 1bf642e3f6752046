/*
 * Forwards a boolean and a content lambda to one of two composables chosen by caseId: 0 calls
 * G1_2.L and any other value calls AppLocals.Provide. Both branches build their flags the same way
 * from changed, so only the call target differs.
 */
package app.payment;

public final class DualComposableLambda implements functions.ComposableLambda {

    // Selects the composable that invoke() calls.
    public final int caseId;
    public final boolean enabled;
    public final composition.ComposableLambda style;
    public final int changed;

    /**
     * The lambda argument is named label but stored in style; caseId comes from the caller, so
     * every id other than 0 reaches the Provide branch.
     */
    public DualComposableLambda(boolean enabled, composition.ComposableLambda label, int changed, int caseId) {
        this.caseId = caseId;
        this.enabled = enabled;
        this.style = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object nextChanged, Object $changed) {
        int caseId = this.caseId;
        runtime.Composer $composer = (runtime.Composer) nextChanged;
        ((Integer) $changed).intValue();
        switch (caseId) {
            case 0: {
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.changed | 1);
                boolean enabled = this.enabled;
                composition.ComposableLambda style = this.style;
                com.google.android.gms.internal.measurement.G1_2.L(enabled, style, $composer, updatedFlags);
                return core.Unit.INSTANCE;
            }
            default: {
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.changed | 1);
                boolean enabled = this.enabled;
                composition.ComposableLambda style = this.style;
                locals.AppLocals.Provide(enabled, style, $composer, updatedFlags);
                return core.Unit.INSTANCE;
            }
        }
    }
}
