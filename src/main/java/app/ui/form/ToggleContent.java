/*
 * Composable lambda that draws a themed divider from two stored flags, unless the skip check on
 * changed and the composer passes.
 */
package app.ui.form;

import androidx.compose.runtime.ComposerImpl;

import composeruntime.ComposerBase;
import core.UnitValue;
import functions.TwoArgFunction;
import paymentsheet.compose.ComposeHelpers;

public final class ToggleContent implements TwoArgFunction {
    public final boolean $isEnabled;
    public final boolean $showLabel;

    public ToggleContent(boolean showLabel, boolean isEnabled) {
        this.$showLabel = showLabel;
        this.$isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        ComposerBase composer = (ComposerBase) composerObj;
        ComposerImpl skippingComposer;
        if ((((Number) changed).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).I()) {
            skippingComposer.Z();
        } else {
            // The constructor takes showLabel first and this call passes it first as well, with
            // isEnabled third after a null.
            ComposeHelpers.ThemedDivider(this.$showLabel, null, this.$isEnabled, composer, 48, 4);
        }
        return UnitValue.INSTANCE;
    }
}
