/*
 * Composable lambda that draws the captured icon resource through j1_2.a with no label and a
 * modifier chain built from t_2.p0 and N0_2.c. The tint depends on the selected flag. It returns
 * early through Z() when the low two changed bits equal 2 and I() is true.
 */
package app.payment;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.t_2;

import app.runtime.Composer;

public final class IconButtonLambda implements app.functions.ComposableLambda {
    public final int $icon;
    public final boolean $selected;
    public final long $textColor;

    public IconButtonLambda(final int icon, final long textColor, final boolean selected) {
        this.$icon = icon;
        this.$selected = selected;
        this.$textColor = textColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.I()) {
                composerImpl.Z();
                return app.core.Unit.INSTANCE;
            }
        }
        final t_2 modifierChain = t_2.p0
                .then(androidx.compose.foundation.layout.N0_2.c);
        androidx.compose.ui.graphics.painter.Painter icon = com.google.android.gms.internal.measurement.z1_2.D(this.$icon, composer, 0);
        // When selected, the tint is Color.b applied to the captured text color with 0.6f. When
        // not selected, the tint is the constant Color.l, so the text color goes unused.
        long tint = this.$selected ? Color.b(this.$textColor, 0.6f) : Color.l;
        androidx.compose.material.j1_2.a(icon, null, modifierChain, tint, composer, 432, 0);
        return app.core.Unit.INSTANCE;
    }
}
