package callbacks;

import actions.ResultAction;
import androidx.lifecycle.LifecycleOwnerKt;
import app.nav.screens.ResultsSendToEyeDoctorCoroutine;
import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreenResultsActivity;
import kotlin.jvm.internal.Ref;

import Dd.CoroutineBuilders;

/**
 * The primary button of the vision test results (kind 6): a patient sends the results to the eye doctor, a guest goes on
 * to find one.
 */
public final class PrimaryButtonAction implements ResultAction {
    public final int kind;
    public final Ref.BooleanRef isPatient;
    public final VisionScreenResultsActivity activity;

    public PrimaryButtonAction(int kind, Ref.BooleanRef isPatient, VisionScreenResultsActivity activity) {
        this.kind = kind;
        this.isPatient = isPatient;
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (isPatient.element) {
            CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ResultsSendToEyeDoctorCoroutine(activity, null), 3);
        } else {
            AppNavigator.navigateTo(activity.getMoNavi(), activity, AppEndpoint.EcpLookup, null, null, null, 28);
        }
    }
}
