/*
 * Composable lambda that holds one int, resId, and on invoke either skips its group when the
 * composer allows it or emits content built from that value. It always returns Unit.
 */
package app.compose.lambdas;

import androidx.compose.foundation.layout.N0_2;
import androidx.compose.runtime.ComposerImpl;

import runtime.Composer;

import com.google.android.gms.internal.measurement.z1_2;

import androidx.compose.ui.Modifier;

import core.Unit;
import functions.ComposableLambda;

public final class EmptyContentLambda implements ComposableLambda {
    public final int resId;

    public EmptyContentLambda(int resId) {
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Assigned inside the condition, so the cast to ComposerImpl happens only when the low two
        // bits equal 2. For any other flag value, any Composer is accepted.
        ComposerImpl composerImpl;
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Passes resId and the composer through z1_2.D. The result goes to w_2.c with a
            // modifier chained from Modifier.Companion and fixed flag arguments.
            androidx.compose.foundation.w_2.c(z1_2.D(this.resId, composer, 0), null, Modifier.Companion.then(N0_2.c), null, androidx.compose.ui.layout.r_2.b, 0.0f, null, composer, 25008, 104);
        }
        return Unit.INSTANCE;
    }
}
