/*
 * Zero-argument click callback for the cart screen, whose behavior is picked by an int fixed at
 * construction. Variant 0 posts a back event, navigates to Dashboard2 and finishes the activity.
 * Variant 1 navigates to Store, and any other value hands off to the activity's handleCartAction.
 */
package app.cart;

import com.velrevex.tallatro.ui.activity.CartActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;
import app.tallatro.event.CartBackEvent;

/**
 * Click handlers of the cart screen, selected by {@link #variant}.
 */
public final class CartNavigationAction implements Function0{
        public final int variant;
        public final CartActivity activity;

        public CartNavigationAction(CartActivity cartactivity1, int i) {
            variant = i;
            activity = cartactivity1;
        }

        @Override
        public final Object invoke() {
            Unit unit = Unit.INSTANCE;
            switch (this.variant) {
                case 0: {
                    int stability = CartActivity.stability;
                    CartActivity activity = this.activity;
                    // The view model gets the back event before navigation starts and before
                    // finish() ends this activity.
                    activity.getViewModel().onEvent(CartBackEvent.INSTANCE);
                    // 28 is binary 11100, the bits of the third to fifth parameters, so under
                    // Kotlin's $default convention the three null arguments take their declared
                    // defaults.
                    AppNavigator.navigateTo$default(activity.getMoNavi(), activity, AppEndpoint.Dashboard2, null, null, null, 28);
                    activity.finish();
                    return unit;
                }
                case 1: {
                    int stability = CartActivity.stability;
                    BaseActivity activity2 = this.activity;
                    AppNavigator.navigateTo$default(activity2.getMoNavi(), activity2, AppEndpoint.Store, null, null, null, 28);
                    return unit;
                }
                // Any variant other than 0 or 1, negatives included, lands here.
                default: {
                    int stability = CartActivity.stability;
                    this.activity.handleCartAction();
                    return unit;
                }
            }
        }
}
