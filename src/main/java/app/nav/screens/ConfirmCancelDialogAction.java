/*
 * Posts the same kind of cancel-confirmation dialog as CancelDialogAction, but reads the title and
 * message from the activity's own resources instead of from a separate Context. The constructor's
 * variant picks which VisionTestDpHandler variant is wired into the dialog, and the MutableState
 * is handed through to it.
 */
package app.nav.screens;

import app.flow4.AlertDialogState;
import app.tallatro.event.DialogRequestEvent;
import base.Unit;
import functions.Function0;
import state.MutableState;

import com.velrevex.tallatro.R;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity;

public final class ConfirmCancelDialogAction implements Function0 {
    /**
     * 0 maps to handler variant 1 and any other value to handler variant 3, so this class and
     * CancelDialogAction together cover handler variants 0 to 3.
     */
    public final int variant;
    public final VisionTestActivity activity;
    public final MutableState listener;

    public ConfirmCancelDialogAction(VisionTestActivity visionTestActivity, MutableState mutableState, int i) {
        this.variant = i;
        this.activity = visionTestActivity;
        this.listener = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.listener;
        VisionTestActivity visionTestActivity = this.activity;
        switch (this.variant) {
            case 0:
                int i = VisionTestActivity.defaultFlag;
                visionTestActivity.getMainViewModel().handleEvent(new DialogRequestEvent(new AlertDialogState(true, visionTestActivity.getResources().getString(R.string.d_title), visionTestActivity.getResources().getString(R.string.v_confirm_cancel), null, new VisionTestDpHandler(visionTestActivity, mutableState, 1), null, 88)));
                return unit;
            default:
                int i2 = VisionTestActivity.defaultFlag;
                visionTestActivity.getMainViewModel().handleEvent(new DialogRequestEvent(new AlertDialogState(true, visionTestActivity.getResources().getString(R.string.d_title), visionTestActivity.getResources().getString(R.string.v_confirm_cancel), null, new VisionTestDpHandler(visionTestActivity, mutableState, 3), null, 88)));
                return unit;
        }
    }
}
