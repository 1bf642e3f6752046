/*
 * Singleton composable body that draws an edit icon. When it cannot skip, it gets the icon painter
 * and the edit content description, reads the tint from the current AppColors, and passes all
 * three to j1_2.b with the caller's composer.
 */
package app.compose.lambdas;

import androidx.compose.foundation.layout.N0_2;
import androidx.compose.material.j1_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.t_2;

import app.functions.Callback2;
import app.graphics.Painter;
import app.lang.Unit;
import app.runtime.Composer;
import app.theme.AppColors;
import app.theme.AppLocals;
import app.util.ResultKt;

import com.velrevex.tallatro.R;
import com.google.android.gms.internal.measurement.G1_2;

public final class EditButtonLambda implements Callback2 {
    /**
     * Holds no fields, so one shared instance serves every use.
     */
    public static final EditButtonLambda INSTANCE = new EditButtonLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl skippingComposer;
        // Skip when the inputs are unchanged and the composer may skip this group.
        if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).I()) {
            skippingComposer.Z();
        } else {
            // The painter and description are gathered before the tint read.
            Painter painter = ResultKt.iconPainter();
            String contentDescription = G1_2.z0(composer, R.string.stripe_edit);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.f0(-443512897);
            // The tint comes from the AppColors provided through AppLocals.colors at this point in
            // the composition.
            long tint = ((AppColors) composerImpl.k(AppLocals.colors)).tint;
            composerImpl.r(false);
            j1_2.b(painter, contentDescription, N0_2.n(t_2.p0, 24), tint, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
