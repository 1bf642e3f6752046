/*
 * Re-invokes one of two renderers when called with a composer, passing along a stored spec, layout
 * id and change flags. $variant 0 calls SpecRenderer with a ContentLambda spec, and any other
 * value calls ColorBox.
 */
package app.ui.form;

import composeruntime.ComposeUtils;
import composeruntime.ComposerBase;
import app.address.ui.ContentLambda;
import core.UnitValue;
import drawing.ColorBox;
import functions.TwoArgFunction;
import support.SpecRenderer;

public final class ComposableWrapper implements TwoArgFunction {
    public final int $variant;
    public final long $layoutId;
    public final int $$changed;
    public final Object $spec;

    public ComposableWrapper(Object spec, long layoutId, int changed, int variant) {
        this.$variant = variant;
        this.$spec = spec;
        this.$layoutId = layoutId;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        int variant = this.$variant;
        ComposerBase composer = (ComposerBase) composerObj;
        // The variant selects which composable this wrapper re-invokes
        switch (variant) {
            case 0:
                {
                    // The stored flags get bit 0 set before updateChangedFlags, so a stored 4
                    // becomes 5 before the call. The changed argument given to invoke is ignored
                    // in both branches.
                    int updatedChanged = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                    SpecRenderer.render((ContentLambda) this.$spec, this.$layoutId, composer, updatedChanged);
                    return UnitValue.INSTANCE;
                }
            // Any variant other than 0, for example 1 or 7, lands here, so $spec must then be a
            // t_2 or the cast throws ClassCastException.
            default:
                {
                    int updatedChanged = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                    ColorBox.render((androidx.compose.ui.t_2) this.$spec, this.$layoutId, composer, updatedChanged);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
