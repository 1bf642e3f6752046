/*
 * Builds a cancel-confirmation alert dialog and posts it through the vision test activity's main
 * view model when invoked. The variant chosen at construction decides only which
 * VisionTestDpHandler variant the dialog receives. The title, message and other dialog arguments
 * are the same in both branches. The shared MutableState is passed on to that handler.
 */
package app.nav.screens;

import android.content.Context;

import app.flow4.AlertDialogState;
import app.tallatro.event.DialogRequestEvent;
import app.tallatro.state.CheckoutViewModel;
import base.Unit;
import functions.Function0;
import state.MutableState;

import com.velrevex.tallatro.R;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity;

public final class CancelDialogAction implements Function0 {
    /**
     * Selects the handler variant: 0 gives handler variant 2, and any other value gives handler
     * variant 0.
     */
    public final int variant;
    public final VisionTestActivity activity;
    /**
     * Supplies the resources for the dialog strings, while the activity is used only for its view
     * model and as the handler's owner.
     */
    public final Context context;
    public final MutableState listener;

    public CancelDialogAction(VisionTestActivity visionTestActivity, Context context, MutableState mutableState, int i) {
        this.variant = i;
        this.activity = visionTestActivity;
        this.context = context;
        this.listener = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.listener;
        Context context = this.context;
        VisionTestActivity visionTestActivity = this.activity;
        String string;
        switch (this.variant) {
            case 0:
                int i = VisionTestActivity.defaultFlag;
                CheckoutViewModel mainViewModel = visionTestActivity.getMainViewModel();
                string = context.getResources().getString(R.string.d_title);
                String string2 = context.getResources().getString(R.string.v_confirm_cancel);
                VisionTestDpHandler visionTestDpHandler = new VisionTestDpHandler(visionTestActivity, mutableState, 2);
                mainViewModel.handleEvent(new DialogRequestEvent(new AlertDialogState(true, string, string2, null, visionTestDpHandler, null, 88)));
                return unit;
            default:
                int i2 = VisionTestActivity.defaultFlag;
                CheckoutViewModel mainViewModel2 = visionTestActivity.getMainViewModel();
                string = context.getResources().getString(R.string.d_title);
                String string3 = context.getResources().getString(R.string.v_confirm_cancel);
                VisionTestDpHandler visionTestDpHandler2 = new VisionTestDpHandler(visionTestActivity, mutableState, 0);
                mainViewModel2.handleEvent(new DialogRequestEvent(new AlertDialogState(true, string, string3, null, visionTestDpHandler2, null, 88)));
                return unit;
        }
    }
}
