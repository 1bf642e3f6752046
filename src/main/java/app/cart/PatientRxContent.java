/*
 * Builds the two composable bodies of the prescription screen, chosen by a fixed integer: id 0
 * draws the save button and any other id draws the full screen. The full body reads the view
 * model's state holders and passes them, with a coroutine scope and the context, into a
 * PatientRxNavBuilder. It then adds the date picker and photo picker dialogs, wired to
 * PatientRxActions and DispatchLambda. Each callback object comes from the composer slot. It is
 * rebuilt only when the slot holds the X.l_2.a marker or a check on the activity or a captured
 * input is true.
 */
package app.cart;

import android.content.Context;

import androidx.compose.material3.Z3_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.velrevex.tallatro.ui.activity.PatientRxActivity;
import app.flow4.ConfigScreensKt;
import app.flow4.TallatroDatePickerInit;
import app.ui3.PrescriptionScreensKt;
import app.tallatro.nav.AppEndpoint;

import kotlin.jvm.functions.Function1;

public final class PatientRxContent implements rd.d_2 {

    public final int classId;
    public final PatientRxActivity activity;

    public PatientRxContent(PatientRxActivity patientRxActivity, int i) {
        this.classId = i;
        this.activity = patientRxActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        cd.A_2 unit = cd.A_2.a;
        // Marker compared with what composerImpl.T() returns, to tell an empty slot from a stored
        // object.
        X.U_2 emptyMarker = X.l_2.a;
        switch (this.classId) {
            case 0: {
                X.m_2 composer = (X.m_2) obj;
                int iIntValue = (Integer) obj2;
                int i8 = PatientRxActivity.DEFAULT_INT;
                // Only the low two bits of the int argument matter. For example, 6 has low bits 2,
                // which makes z false; values whose low bits are 0, 1 or 3 make z true. Bit 0 goes
                // to W alongside z.
                boolean z = (3 & iIntValue) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When W returns false, the whole body is skipped and Z is called instead.
                if (composerImpl.W(iIntValue & 1, z)) {
                    PatientRxActivity patientRxActivity = this.activity;
                    Boolean isLoading = (Boolean) X.b_2.m(patientRxActivity.getViewModel().getState().onMyRxShow, composerImpl, 0).getValue();
                    // The button flag is true only when the onMyRxShow value is a non-null false:
                    // null gives false, TRUE gives false, FALSE gives true.
                    boolean zBooleanValue = isLoading != null && !isLoading;
                    boolean zI = composerImpl.i(patientRxActivity);
                    Object objT = composerImpl.T();
                    if (zI || objT == emptyMarker) {
                        // The id 5 action sends RxSaveEvent and hands off the save coroutine. It
                        // is rebuilt only when the activity check at 249 is true or the slot was
                        // empty.
                        objT = new PatientRxActions(patientRxActivity, 5);
                        composerImpl.q0(objT);
                    }
                    PrescriptionScreensKt.SaveButton(zBooleanValue, (rd.a_2) objT);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            default: {
                X.m_2 composer = (X.m_2) obj;
                int iIntValue3 = (Integer) obj2;
                int i9 = PatientRxActivity.DEFAULT_INT;
                boolean z = (iIntValue3 & 3) != 2;
                int i1 = iIntValue3 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.W(i1, z)) {
                    // A NavHostController is obtained from Qe.h_2.b0 with an empty navigator
                    // array. It is registered on the activity on every pass through this body,
                    // before any state is read.
                    androidx.navigation.NavHostController navController = Qe.h_2.b0(new androidx.navigation.Navigator[0], composerImpl2);
                    PatientRxActivity patientRxActivity2 = this.activity;
                    patientRxActivity2.registerNavHostController(navController);
                    Object objT = composerImpl2.T();
                    // The scope comes from X.b_2.n only when the slot is empty and is taken from
                    // the slot otherwise. Unlike the callbacks, it has no change check.
                    if (objT == emptyMarker) {
                        objT = X.b_2.n(composerImpl2);
                        composerImpl2.q0(objT);
                    }
                    Dd.y_2 coroutineScope = (Dd.y_2) objT;
                    // Each view model getter goes through X.b_2.m. Sixteen of the results feed the
                    // nav builder; the date picker state, the date range and the camera flag are
                    // used at 310, 324 and 325.
                    X.c0_2 mutableStateM = X.b_2.m(patientRxActivity2.getViewModel().getState().globalLoadingState, composerImpl2, 0);
                    X.c0_2 mutableStateM2 = X.b_2.m(patientRxActivity2.getViewModel().getState().getRx(), composerImpl2, 0);
                    X.c0_2 mutableStateM3 = X.b_2.m(patientRxActivity2.getViewModel().getState().getRxs(), composerImpl2, 0);
                    X.c0_2 mutableStateM4 = X.b_2.m(patientRxActivity2.getViewModel().getState().getAxisProps(), composerImpl2, 0);
                    X.c0_2 mutableStateM5 = X.b_2.m(patientRxActivity2.getViewModel().getState().getAxisRight(), composerImpl2, 0);
                    X.c0_2 mutableStateM6 = X.b_2.m(patientRxActivity2.getViewModel().getState().getAxisLeft(), composerImpl2, 0);
                    X.c0_2 mutableStateM7 = X.b_2.m(patientRxActivity2.getViewModel().getState().getBrandShow(), composerImpl2, 0);
                    X.c0_2 mutableStateM8 = X.b_2.m(patientRxActivity2.getViewModel().getState().getBrands(), composerImpl2, 0);
                    X.g1_2 composeStateM5 = X.b_2.m(patientRxActivity2.getCameraPermissionState(), composerImpl2, 0);
                    X.c0_2 mutableStateM9 = X.b_2.m(patientRxActivity2.getViewModel().getState().getCylProps(), composerImpl2, 0);
                    X.c0_2 mutableStateM10 = X.b_2.m(patientRxActivity2.getViewModel().getState().getCylRight(), composerImpl2, 0);
                    X.c0_2 mutableStateM11 = X.b_2.m(patientRxActivity2.getViewModel().getState().getCylLeft(), composerImpl2, 0);
                    X.g1_2 composeStateM6 = X.b_2.m(patientRxActivity2.getViewModel().getState().getDatePickerInit(), composerImpl2, 0);
                    X.c0_2 mutableStateM12 = X.b_2.m(patientRxActivity2.getViewModel().getState().getLensTypes(), composerImpl2, 0);
                    X.c0_2 mutableStateM13 = X.b_2.m(patientRxActivity2.getViewModel().getState().getRxImageBitmap(), composerImpl2, 0);
                    X.c0_2 mutableStateM14 = X.b_2.m(patientRxActivity2.getViewModel().getState().getSphereProps(), composerImpl2, 0);
                    X.c0_2 mutableStateM15 = X.b_2.m(patientRxActivity2.getViewModel().getState().getSphereRight(), composerImpl2, 0);
                    X.c0_2 mutableStateM16 = X.b_2.m(patientRxActivity2.getViewModel().getState().getSphereLeft(), composerImpl2, 0);
                    X.g1_2 composeStateM7 = X.b_2.m(patientRxActivity2.getViewModel().getState().getDatePickerRange(), composerImpl2, 0);
                    Context context = (Context) composerImpl2.k(AndroidCompositionLocals_androidKt.b);
                    String str = AppEndpoint.PatientRxView.route;
                    // The builder is rebuilt if any of these checks is true: the activity, the
                    // scope, the context, or any of the sixteen holders handed to it. The checks
                    // are joined with the non-short-circuit |, so every one is evaluated on each
                    // pass.
                    boolean zG = composerImpl2.i(patientRxActivity2) | composerImpl2.g(mutableStateM) | composerImpl2.g(mutableStateM3) | composerImpl2.i(coroutineScope) | composerImpl2.g(mutableStateM2) | composerImpl2.g(mutableStateM13)
                            | composerImpl2.g(mutableStateM12) | composerImpl2.g(mutableStateM7) | composerImpl2.g(mutableStateM8) | composerImpl2.g(mutableStateM14) | composerImpl2.g(mutableStateM15)
                            | composerImpl2.g(mutableStateM16) | composerImpl2.g(mutableStateM9) | composerImpl2.g(mutableStateM10) | composerImpl2.g(mutableStateM11) | composerImpl2.g(mutableStateM4)
                            | composerImpl2.g(mutableStateM5) | composerImpl2.g(mutableStateM6) | composerImpl2.i(context);
                    Object objT2 = composerImpl2.T();
                    if (zG || objT2 == emptyMarker) {
                        PatientRxNavBuilder navBuilder = new PatientRxNavBuilder(patientRxActivity2, coroutineScope, mutableStateM, mutableStateM3, context, mutableStateM2, mutableStateM13, mutableStateM12, mutableStateM7, mutableStateM8, mutableStateM14, mutableStateM15, mutableStateM16, mutableStateM9, mutableStateM10, mutableStateM11, mutableStateM4, mutableStateM5, mutableStateM6);
                        composerImpl2.q0(navBuilder);
                        objT2 = navBuilder;
                    }
                    // The PatientRxView route goes in as the second argument and the builder as
                    // the Function1. The nulls and 48, 0, 1020 are passed as they are.
                    Z7.a_2.d(navController, str, null, null, null, null, null, null, null, null, (Function1) objT2, composerImpl2, 48, 0, 1020);
                    // DispatchLambda(3, ...) captures the holder composeStateM6, not the value
                    // read here. It is rebuilt when the activity check or that holder's check is
                    // true.
                    TallatroDatePickerInit tallatroDatePickerState = (TallatroDatePickerInit) composeStateM6.getValue();
                    boolean zI2 = composerImpl2.i(patientRxActivity2) | composerImpl2.g(composeStateM6);
                    Object objT3 = composerImpl2.T();
                    if (zI2 || objT3 == emptyMarker) {
                        objT3 = new DispatchLambda(3, patientRxActivity2, composeStateM6);
                        composerImpl2.q0(objT3);
                    }
                    Function1 function1 = (Function1) objT3;
                    boolean zI3 = composerImpl2.i(patientRxActivity2);
                    Object objT4 = composerImpl2.T();
                    if (zI3 || objT4 == emptyMarker) {
                        // Id 6 sends DateDismissEvent to the view model and serves as the dialog's
                        // dismiss action.
                        objT4 = new PatientRxActions(patientRxActivity2, 6);
                        composerImpl2.q0(objT4);
                    }
                    // The range holder's value is cast to Z3_2 and passed as the fourth argument.
                    ConfigScreensKt.DatePickerDialog(tallatroDatePickerState, function1, (rd.a_2) objT4, (Z3_2) composeStateM7.getValue(), composerImpl2, 0);
                    // Unboxing to boolean means the camera permission flow must hold a non-null
                    // Boolean here, or a NullPointerException is thrown.
                    boolean zBooleanValue2 = (Boolean) composeStateM5.getValue();
                    boolean zI4 = composerImpl2.i(patientRxActivity2);
                    Object objT5 = composerImpl2.T();
                    if (zI4 || objT5 == emptyMarker) {
                        // Id 7 is not listed in PatientRxActions, so it takes the default branch
                        // there: it clears the flag and requests the CAMERA permission.
                        objT5 = new PatientRxActions(patientRxActivity2, 7);
                        composerImpl2.q0(objT5);
                    }
                    rd.a_2 clickAction = (rd.a_2) objT5;
                    boolean zI5 = composerImpl2.i(patientRxActivity2);
                    Object objT6 = composerImpl2.T();
                    if (zI5 || objT6 == emptyMarker) {
                        objT6 = new PatientRxActions(patientRxActivity2, 0);
                        composerImpl2.q0(objT6);
                    }
                    rd.a_2 clickAction2 = (rd.a_2) objT6;
                    boolean zI6 = composerImpl2.i(patientRxActivity2);
                    Object objT7 = composerImpl2.T();
                    if (zI6 || objT7 == emptyMarker) {
                        objT7 = new PatientRxActions(patientRxActivity2, 1);
                        composerImpl2.q0(objT7);
                    }
                    ConfigScreensKt.PhotoPickerDialog(zBooleanValue2, clickAction, clickAction2, (rd.a_2) objT7, composerImpl2, 0);
                } else {
                    composerImpl2.Z();
                }
                return unit;
            }
        }
    }
}
