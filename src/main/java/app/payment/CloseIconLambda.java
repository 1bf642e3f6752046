/*
 * Stateless composable lambda, exposed as INSTANCE, that draws the payment sheet close icon. It
 * passes j1_2.a the close drawable from z1_2.D, the close string as its label and the theme's
 * iconTint.
 */
package app.payment;

import androidx.compose.runtime.ComposerImpl;

import app.runtime.Composer;

import com.velrevex.tallatro.R;

public final class CloseIconLambda implements app.functions.ComposableLambda {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Drawing is skipped only when the low two bits of the changed argument equal 2 and I()
        // returns true; in that case Z() is called instead.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.I()) {
                composerImpl.Z();
                return app.core.Unit.INSTANCE;
            }
        }
        androidx.compose.material.j1_2.a(com.google.android.gms.internal.measurement.z1_2.D(R.drawable.stripe_ic_paymentsheet_close, composer, 0), com.google.android.gms.internal.measurement.G1_2.z0(composer, R.string.stripe_paymentsheet_close), null, app.theme.Shapes.current(composer).iconTint, composer, 0, 4);
        return app.core.Unit.INSTANCE;
    }
}
