/*
 * Holds the click actions for the topology activity in one class, with index choosing which action
 * invoke performs. Some indexes close the activity with finish. Others send it through
 * AppNavigator to a topology endpoint, and one asks for camera permission first.
 */
package app.cart;

import app.checkout.SwitchLambda;
import app.compose.UiHelpers;
import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;

import com.velrevex.tallatro.ui.activity.TopologyActivity;

public final class TopologyActions implements rd.a_2 {

    /**
     * Indexes 0, 2, 4, 6, 9 and 10 close the activity. Index 1 and any unlisted value go to
     * TopologyInstructions. Indexes 5, 7 and 8 go to TopologyLanding, TopologyExpectations and
     * TopologyHub. Index 3 requests the camera permission.
     */
    public final int index;
    public final TopologyActivity activity;

    public TopologyActions(TopologyActivity topologyActivity, int i) {
        this.index = i;
        this.activity = topologyActivity;
    }

    @Override
    public final Object invoke() {
        TopologyActivity activity = this.activity;
        cd.A_2 unit = cd.A_2.a;
        switch (index) {
            case 0: {
                int i = TopologyActivity.DEFAULT_INT;
                activity.finish();
                return unit;
            }
            case 1: {
                int i = TopologyActivity.DEFAULT_INT;
                // this.activity and the local activity are the same object, so these branches act
                // on the same activity as the finish branches.
                AppNavigator.navigateTo(this.activity.getMoNavi(), this.activity, AppEndpoint.TopologyInstructions, null, null, null, 28);
                return unit;
            }
            case 2: {
                int i = TopologyActivity.DEFAULT_INT;
                activity.finish();
                return unit;
            }
            case 3: {
                int i = TopologyActivity.DEFAULT_INT;
                // Requests only android.permission.CAMERA, built as a one-element list, and passes
                // SwitchLambda(17, activity) along with it. What happens after the answer depends
                // on that lambda.
                BaseActivity.requestPermissionsWithCallback(activity, UiHelpers.singletonListOf("android.permission.CAMERA"), new SwitchLambda(17, activity), 2);
                return unit;
            }
            case 4: {
                int i = TopologyActivity.DEFAULT_INT;
                activity.finish();
                return unit;
            }
            case 5: {
                int i = TopologyActivity.DEFAULT_INT;
                AppNavigator.navigateTo(this.activity.getMoNavi(), this.activity, AppEndpoint.TopologyLanding, null, null, null, 28);
                return unit;
            }
            case 6: {
                int i = TopologyActivity.DEFAULT_INT;
                activity.finish();
                return unit;
            }
            case 7: {
                int i = TopologyActivity.DEFAULT_INT;
                AppNavigator.navigateTo(this.activity.getMoNavi(), this.activity, AppEndpoint.TopologyExpectations, null, null, null, 28);
                return unit;
            }
            case 8: {
                int i = TopologyActivity.DEFAULT_INT;
                AppNavigator.navigateTo(this.activity.getMoNavi(), this.activity, AppEndpoint.TopologyHub, null, null, null, 28);
                return unit;
            }
            case 9: {
                int i = TopologyActivity.DEFAULT_INT;
                activity.finish();
                return unit;
            }
            case 10: {
                int i = TopologyActivity.DEFAULT_INT;
                activity.finish();
                return unit;
            }
            // Any index without its own case, for example 11 or -1, lands here and behaves exactly
            // like index 1.
            default: {
                int i = TopologyActivity.DEFAULT_INT;
                AppNavigator.navigateTo(this.activity.getMoNavi(), this.activity, AppEndpoint.TopologyInstructions, null, null, null, 28);
                return unit;
            }
        }
    }
}
