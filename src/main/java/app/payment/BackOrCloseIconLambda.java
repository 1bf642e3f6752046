/*
 * Composable body that picks a back or close resource pair from one boolean and hands the
 * drawable, the label text, null and a stored colour to j1_2.a. Both values are fixed at
 * construction, so every invocation of one instance renders the same choice.
 */
package app.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.velrevex.tallatro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackOrCloseIconLambda implements Function2 {
    /**
     * True selects the back drawable and back label; false selects the close pair, and the two
     * choices are never mixed.
     */
    public final boolean back;
    public final long color;

    /**
     * The colour comes first in the parameter list even though back is declared first.
     */
    public BackOrCloseIconLambda(long color, boolean back) {
        this.back = back;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        int labelRes;
        Composer composer2 = (Composer) composer;
        // Only when the low two bits of the incoming int are 2 (for example 6 & 3 = 2) and
        // composerImpl.I() returns true does it call Z() and return before any resource is read; a
        // value such as 7 (7 & 3 = 3) always runs the body.
        if ((((Number) num).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer2;
            if (composerImpl.I()) {
                composerImpl.Z();
                return Unit.INSTANCE;
            }
        }
        boolean isBack = this.back;
        if (isBack) {
            labelRes = R.string.stripe_back;
        } else {
            labelRes = R.string.stripe_paymentsheet_close;
        }
        long tint = this.color;
        // The icon resource is resolved before the label, matching the composition order.
        androidx.compose.material.j1_2.a(
                com.google.android.gms.internal.measurement.z1_2.D(isBack ? R.drawable.stripe_ic_paymentsheet_back : R.drawable.stripe_ic_paymentsheet_close, composer2, 0),
                com.google.android.gms.internal.measurement.G1_2.z0(composer2, labelRes), null, tint, composer2, 0, 4);
        return Unit.INSTANCE;
    }
}
