/*
 * Runs one composable call built from the captured count, using a modifier from N0_2.n, when the
 * composer's W check passes. Otherwise it calls Z instead. Both switch branches run identical
 * code, so the variant value does not change what is drawn.
 */
package app.flow4;

import androidx.compose.foundation.layout.N0_2;
import androidx.compose.runtime.ComposerImpl;

import com.google.android.gms.internal.measurement.z1_2;

import functions.ComposableLambda;

import lang.Unit;

import runtime.Composer;

public final class ButtonLambda implements ComposableLambda {
    public final int variant;
    /**
     * Passed with the composer to z1_2.D, whose result becomes the first argument of w_2.c.
     */
    public final Integer count;

    public ButtonLambda(int i, Integer count) {
        this.variant = i;
        this.count = count;
    }

    @Override // functions.ComposableLambda
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (variant) {
            case 0: {
                // The low two bits of the incoming int decide this flag. For example, 2 gives
                // changed false and forceFlag 0, 3 gives changed true and forceFlag 1, and 0 gives
                // changed true and forceFlag 0.
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // The modifier and the w_2.c call are built only when W returns true; on false the
                // branch calls Z and emits nothing.
                if (impl.W(forceFlag, changed)) {
                    androidx.compose.ui.t_2 modifier = N0_2.n(androidx.compose.ui.t_2.p0, 24);
                    androidx.compose.foundation.w_2.c(z1_2.D(count, impl, 0), null, modifier, null, null, 0.0F, null, impl, 432, 120);
                } else {
                    impl.Z();
                }
                // Unit comes back whichever path ran, so callers cannot tell from the result
                // whether content was emitted.
                return Unit.INSTANCE;
            }
            default: {
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.W(forceFlag, changed)) {
                    androidx.compose.ui.t_2 modifier = N0_2.n(androidx.compose.ui.t_2.p0, 24);
                    androidx.compose.foundation.w_2.c(z1_2.D(count, impl, 0), null, modifier, null, null, 0.0F, null, impl, 432, 120);
                } else {
                    impl.Z();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
