/*
 * Maps a fixed integer to one prescription-screen action on PatientRxActivity, run by the
 * no-argument invoke. Three ids clear the camera permission flow value, two of them then starting
 * a launcher, and one id sets it true. The remaining ids forward back navigation, view model
 * events or a save coroutine. Every path breaks out of the switch and returns cd.A_2.a.
 */
package app.cart;

import com.velrevex.tallatro.ui.activity.PatientRxActivity;

import app.tallatro.event.DateDismissEvent;
import app.tallatro.event.MyRxShowEvent;
import app.tallatro.event.RxSaveEvent;

public final class PatientRxActions implements rd.a_2 {

    public final int classId;
    public final PatientRxActivity activity;

    public PatientRxActions(PatientRxActivity patientRxActivity, int i) {
        this.classId = i;
        this.activity = patientRxActivity;
    }

    @Override
    public final Object invoke() {
        cd.A_2 unit = cd.A_2.a;
        PatientRxActivity patientRxActivity = this.activity;
        // One false value shared by the branches that clear the camera permission flag.
        Boolean bool = Boolean.FALSE;
        switch (this.classId) {
            case 0:
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> mutableStateFlow = patientRxActivity.getCameraPermissionState();
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(bool);
                patientRxActivity.pickFileLauncher.b("image/*", null);
                break;
            case 1:
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> mutableStateFlow2 = patientRxActivity.getCameraPermissionState();
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(bool);
                break;
            case 2:
                int i = PatientRxActivity.DEFAULT_INT;
                patientRxActivity.getMoNavi().handleBackPressed(patientRxActivity);
                break;
            case 3:
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> mutableStateFlow3 = patientRxActivity.getCameraPermissionState();
                mutableStateFlow3.getClass();
                // The only branch that stores true. PatientRxContent reads this flow for the first
                // argument of PhotoPickerDialog.
                mutableStateFlow3.setValue(Boolean.TRUE);
                break;
            case 4:
                int i2 = PatientRxActivity.DEFAULT_INT;
                patientRxActivity.getViewModel().onEvent(new MyRxShowEvent());
                break;
            case 5:
                int i3 = PatientRxActivity.DEFAULT_INT;
                // The view model receives RxSaveEvent before the PrescriptionSaveCoroutine is
                // passed to Dd.B_2.B, so that event is already sent when the call is made.
                patientRxActivity.getViewModel().onEvent(RxSaveEvent.instance);
                Dd.B_2.B(androidx.lifecycle.r0_2.g(patientRxActivity), null, null, new PrescriptionSaveCoroutine(patientRxActivity, null), 3);
                break;
            case 6:
                int i4 = PatientRxActivity.DEFAULT_INT;
                patientRxActivity.getViewModel().onEvent(DateDismissEvent.instance);
                break;
            default:
                // Any id outside 0–6, including the 7 that PatientRxContent uses, clears the flag
                // and asks permissionLauncher for the CAMERA permission.
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> mutableStateFlow4 = patientRxActivity.getCameraPermissionState();
                mutableStateFlow4.getClass();
                mutableStateFlow4.setValue(bool);
                patientRxActivity.permissionLauncher.b("android.permission.CAMERA", null);
                break;
        }
        return unit;
    }
}
