/*
 * Composable lambda that resolves a country option's label with MapUtils2.resolveLabel and draws
 * it. Kind 0 reads typography and colors from AppLocals and passes the label, the primary text
 * color and the font family to g3_2.b. Any other kind passes the label to Icons.showLabel.
 */
package app.compose.lambdas;

import androidx.compose.material.g3_2;
import androidx.compose.runtime.ComposerImpl;

import callbacks.ComposableLambda;
import composition.Composer;
import core.Unit;
import icons.Icons;
import maputils.MapUtils2;
import options.CountryOption;
import app.text.FontFamilyResolver;
import theme.AppColors;
import theme.AppLocals;
import theme.AppTypography;

public final class TextLabel implements ComposableLambda {
    public final int kind;
    public final CountryOption source;

    public TextLabel(CountryOption countryOption, int i) {
        this.kind = i;
        this.source = countryOption;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // The cast and composer check run only when the low two bits of the flags equal 2,
                // since && stops early: flags 6 reach the check, while flags 5 (bits 1) go
                // straight to drawing.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).I()) {
                    composerImpl.Z();
                } else {
                    String resolveLabel = MapUtils2.resolveLabel(this.source, composer);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    // Each local read sits between an f0 call and an r(false) call, and the code
                    // keeps these matched before the next f0.
                    composerImpl2.f0(-1418551394);
                    AppTypography appTypography = (AppTypography) composerImpl2.k(AppLocals.TYPOGRAPHY);
                    composerImpl2.r(false);
                    FontFamilyResolver fontFamilyResolver = appTypography.fontFamily;
                    composerImpl2.f0(-443512897);
                    AppColors appColors = (AppColors) composerImpl2.k(AppLocals.COLORS);
                    composerImpl2.r(false);
                    g3_2.b(resolveLabel, null, appColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fontFamilyResolver, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl3;
                // Same early-exit test as kind 0; when the first branch is taken, no label is
                // resolved.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (ComposerImpl) composer2).I()) {
                    composerImpl3.Z();
                } else {
                    Icons.showLabel(null, MapUtils2.resolveLabel(this.source, composer2), composer2, 0, 2);
                }
                return Unit.INSTANCE;
        }
    }
}
