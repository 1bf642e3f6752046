/*
 * Stands in for eleven composable calls that take only a modifier, picking one by the stored
 * variant when invoked with a composer. Every branch except variant 6 forwards the stored
 * modifier, the composer and changed1 with its lowest bit set to another composable and returns
 * Unit. Variant 6 renders inline instead: it reads the flag word passed to invoke, asks the
 * composer whether to run, and draws a painter tinted from AppColors.
 */
package app.payment;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.common.Preconditions;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.core.Unit;
import app.decor.Decorations;
import app.filter.ui.MeasurementGuideScreens;
import app.functions.ComposableLambda;
import app.painting.PainterAsset;
import app.payment.ui.PaymentUiUtils;
import app.sheets.ActionSheet;
import app.theme.AppColors;
import app.theme.AppColorsKey;
import app.ui.components.ReturnsScreens;

public final class ComposableDispatcher implements ComposableLambda {

    public final int variant;
    public final Modifier modifier;
    public final int changed1;

    /**
     * Accepts any variant; the modifier arrives typed as t_2 and is cast to Modifier, so a value
     * of another type fails here with ClassCastException.
     */
    public ComposableDispatcher(int changed1, int variant, androidx.compose.ui.t_2 modifier) {
        super();
        this.variant = variant;
        this.modifier = (Modifier) modifier;
        this.changed1 = changed1;
    }

    /**
     * Fixes variant 6, the only branch that uses changed1 as an argument to the painter lookup
     * rather than as changed flags.
     */
    public ComposableDispatcher(int changed1, Modifier modifier) {
        this.variant = 6;
        this.changed1 = changed1;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        final int variant = this.variant;
        final Modifier modifier = this.modifier;
        final int changed1 = this.changed1;
        Composer composer = (Composer) composerObj;

        switch (variant) {

            case 0: {
                // changed1 | 1 sets the lowest bit before updateChangedFlags normalises the word;
                // each forwarding branch below repeats this, so a new branch should follow the
                // same pattern.
                Decorations.leading(modifier, composer, ComposeUtils.updateChangedFlags(changed1 | 1));
                return Unit.INSTANCE;
            }

            case 1: {
                SectionParts.header(modifier, composer, ComposeUtils.updateChangedFlags(changed1 | 1));
                return Unit.INSTANCE;
            }

            case 2: {
                ActionSheet.content(modifier, composer, ComposeUtils.updateChangedFlags(changed1 | 1));
                return Unit.INSTANCE;
            }

            case 3: {
                Decorations.trailing(modifier, composer, ComposeUtils.updateChangedFlags(changed1 | 1));
                return Unit.INSTANCE;
            }

            case 4: {
                androidx.compose.foundation.layout.t_2.a(modifier, composer, ComposeUtils.updateChangedFlags(changed1 | 1));
                return Unit.INSTANCE;
            }

            case 5: {
                ReturnsScreens.GradientDivider(modifier, composer, ComposeUtils.updateChangedFlags(changed1 | 1));
                return Unit.INSTANCE;
            }

            case 6: {
                int changed = (Integer) changedObj;
                // Only the low two bits of the flag word matter: changed = 2 gives (2 & 3) == 2,
                // so parametersChanged is false, while 0, 1 or 3 make it true.
                boolean parametersChanged = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // Draws the icon only when the composer does not skip this group
                if (impl.W(skipFlag, parametersChanged)) {
                    // changed1 is passed as the first argument here, so in this variant it feeds
                    // the painter lookup rather than carrying flags.
                    PainterAsset painter = com.google.android.gms.internal.measurement.z1_2.D(changed1, impl, 0);
                    // Reads the AppColors currently provided under AppColorsKey.LOCAL and takes
                    // its tint as the draw color.
                    long headerColor = ((AppColors) impl.k(AppColorsKey.LOCAL)).tint;
                    // Passes a null second argument, the stored modifier and the tint; 48 and 0
                    // are literal values, not derived from the incoming flag word.
                    androidx.compose.material3.B2_2.a(painter, null, modifier, headerColor, impl, 48, 0);
                } else {
                    // Runs the composer's skip path whenever W returns false, so nothing is drawn
                    // on that pass.
                    impl.Z();
                }
                return Unit.INSTANCE;
            }

            case 7: {
                Preconditions.render(modifier, composer, ComposeUtils.updateChangedFlags(changed1 | 1));
                return Unit.INSTANCE;
            }

            case 8: {
                com.google.android.gms.internal.measurement.A1_2.d(modifier, composer, ComposeUtils.updateChangedFlags(changed1 | 1));
                return Unit.INSTANCE;
            }

            case 9: {
                MeasurementGuideScreens.showEmptyState(modifier, composer, ComposeUtils.updateChangedFlags(changed1 | 1));
                return Unit.INSTANCE;
            }

            case 10: {
                MeasurementGuideScreens.showMeasurementGuide(modifier, composer, ComposeUtils.updateChangedFlags(changed1 | 1));
                return Unit.INSTANCE;
            }

            // Handles variant 11 and any other value not listed above, negatives included.
            default: {
                PaymentUiUtils.LinkLogo(modifier, composer, ComposeUtils.updateChangedFlags(changed1 | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
