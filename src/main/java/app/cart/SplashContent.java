/*
 * Supplies the splash activity's composable content as three nested levels chosen by index. Level
 * 0 wraps level 1 in ConfigScreensKt.ThemedContent, level 1 wraps level 2 in
 * ConfigScreensKt.LoadingIndicator, and level 2 draws SplashScreenKt.SplashScreen with an action
 * bound to the activity. Each level builds the next through f0.d_2.d, using a new SplashContent
 * for the same activity.
 */
package app.cart;

import androidx.compose.runtime.ComposerImpl;

import app.actions.ActivityActionLambda;
import app.cart.ui.SplashScreenKt;
import app.flow4.ConfigScreensKt;

import com.velrevex.tallatro.ui.activity.SplashActivity;

public final class SplashContent implements rd.d_2 {

    /**
     * Selects the level. Only 0 and 1 have their own cases; any other value, such as 2, takes the
     * default branch.
     */
    public final int index;
    public final SplashActivity activity;

    public SplashContent(SplashActivity splashActivity, int i) {
        this.index = i;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        cd.A_2 unit = cd.A_2.a;
        SplashActivity viewModel = activity;
        boolean hasChanges = false;
        int changed = index;
        X.m_2 composer = (X.m_2) obj;
        Integer num = (Integer) obj2;
        switch (changed) {
            case 0: {
                int intValue = num;
                int i = SplashActivity.DEFAULT_INT;
                // Only the low two bits of the int argument matter here. A value of 2 (binary 10)
                // gives false, while 0, 1 or 3 give true. For example, 6 & 3 = 2, so 6 gives
                // false.
                if ((intValue & 3) != 2) {
                    hasChanges = true;
                } else {
                    hasChanges = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When W returns false for these values, no content is built and only Z is called.
                if (composerImpl.W(intValue & 1, hasChanges)) {
                    ConfigScreensKt.ThemedContent(null, false, f0.d_2.d(-428949644, new SplashContent(viewModel, 1), composerImpl), composerImpl, 384, 3);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 1: {
                int intValue = num;
                int i = SplashActivity.DEFAULT_INT;
                if ((intValue & 3) != 2) {
                    hasChanges = true;
                } else {
                    hasChanges = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W(intValue & 1, hasChanges)) {
                    ConfigScreensKt.LoadingIndicator(null, f0.d_2.d(-1906386940, new SplashContent(viewModel, 2), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            default: {
                int intValue = num;
                int i = SplashActivity.DEFAULT_INT;
                if ((intValue & 3) != 2) {
                    hasChanges = true;
                } else {
                    hasChanges = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W(intValue & 1, hasChanges)) {
                    boolean activityChanged = composerImpl.i(viewModel);
                    Object cached = composerImpl.T();
                    // A new ActivityActionLambda is built and stored with q0 only when i reports
                    // the activity as changed, or when T returns X.l_2.a. Otherwise the object
                    // returned by T is reused.
                    if (activityChanged || cached == X.l_2.a) {
                        cached = new ActivityActionLambda(8, viewModel);
                        composerImpl.q0(cached);
                    }
                    SplashScreenKt.SplashScreen((rd.a_2) cached, composerImpl, 0);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
        }
    }
}
