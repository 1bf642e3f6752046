/*
 * Groups four web-view actions chosen by index. Index 0 resets the screen to Color.e and marks it
 * as loading. Index 1 hands DashboardRedirectTask to Dd.B_2.B, and the default branch hands it
 * WebViewIntentRetryTask. Index 2 marks loading complete and picks the background colour from the
 * current navigation endpoint.
 */
package app.cart;

import androidx.compose.ui.graphics.Color;

import app.tallatro.event.ScreenContentState;
import app.tallatro.event.ScreenLoadingStateEvent;
import app.tallatro.nav.AppEndpoint;
import app.theme.AppColors;

import com.velrevex.tallatro.model.api.ApiReply;
import com.velrevex.tallatro.ui.activity.TallatroWebViewActivity;

public final class WebViewActions implements rd.a_2 {

    public final int index;
    public final TallatroWebViewActivity activity;

    public WebViewActions(TallatroWebViewActivity tallatroWebViewActivity, int i) {
        this.index = i;
        this.activity = tallatroWebViewActivity;
    }

    @Override
    public final Object invoke() {
        cd.A_2 unit = cd.A_2.a;
        int changed = index;
        TallatroWebViewActivity activity = this.activity;
        // This stays null unless case 2 finds a current endpoint.
        AppEndpoint endpoint = null;
        switch (changed) {
            case 0: {
                int i = TallatroWebViewActivity.DEFAULT_INT;
                activity.getViewModel().dispatch(new ScreenContentState(14, Color.e, false));
                activity.getViewModel().dispatch(new ScreenLoadingStateEvent(new ApiReply.Loading<>()));
                return unit;
            }
            case 1: {
                int i = TallatroWebViewActivity.DEFAULT_INT;
                Dd.B_2.B(androidx.lifecycle.r0_2.g(activity), null, null, new DashboardRedirectTask(activity, null), 3);
                return unit;
            }
            case 2: {
                int i = TallatroWebViewActivity.DEFAULT_INT;
                activity.getViewModel().dispatch(new ScreenLoadingStateEvent(new ApiReply.Complete<>()));
                // The current navigationState value may be null. When it is present, its field a
                // is read as the endpoint.
                cd.k pair = (cd.k) ((Gd.J0_2) activity.getViewModel().navigationState.a).getValue();
                if (pair != null) {
                    endpoint = (AppEndpoint) pair.a;
                }
                // A null endpoint maps to -1; otherwise the endpoint's ordinal indexes
                // ScreenSwitchMapping. Only results 1 and 2 keep Color.e, while -1, 0 or any other
                // result uses AppColors.screenBackground.
                int mappedIndex = endpoint == null ? -1 : ScreenSwitchMapping.$EnumSwitchMapping$0[endpoint.ordinal()];
                if (mappedIndex == 1 || mappedIndex == 2) {
                    activity.getViewModel().dispatch(new ScreenContentState(14, Color.e, false));
                } else {
                    activity.getViewModel().dispatch(new ScreenContentState(14, AppColors.screenBackground, false));
                }
                return unit;
            }
            // Index 3 and any other unlisted value start the retry task.
            default: {
                int i = TallatroWebViewActivity.DEFAULT_INT;
                Dd.B_2.B(androidx.lifecycle.r0_2.g(activity), null, null, new WebViewIntentRetryTask(activity, null), 3);
                return unit;
            }
        }
    }
}
