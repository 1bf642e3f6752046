/*
 * Serves two roles selected by index. Index 0 draws SignUpScreens.ActivateAccountStep, and any
 * other index acts as the callback that step is given. Branch 0 builds another
 * PatientSignUpContent2 over the same activity and four states with index 1. It keeps that
 * instance across calls unless composerImpl.i flags the activity or T returns X.l_2.a, and pairs
 * it with a PatientSignUpNavigator built with code 9. When the index-1 instance is invoked with
 * two Booleans, it hands a new ActivateAccountCoroutine2 holding the activity and all four states
 * to Dd.B_2.B.
 */
package app.cart;

import androidx.compose.runtime.ComposerImpl;

import app.cart.ui.SignUpScreens;

import com.velrevex.tallatro.ui.activity.PatientSignUpActivity;

public final class PatientSignUpContent2 implements rd.d_2 {
    /**
     * 0 selects the drawing branch. The instance built in that branch uses 1, so any non-zero
     * value reaches the default case.
     */
    public final int index;
    public final PatientSignUpActivity activity;
    /**
     * None of the four states is read here. They are only passed along, unchanged and in the same
     * order, to the inner instance and then to ActivateAccountCoroutine2.
     */
    public final X.c0_2 firstState;
    public final X.c0_2 secondState;
    public final X.c0_2 thirdState;
    public final X.c0_2 fourthState;

    public PatientSignUpContent2(PatientSignUpActivity activity, X.c0_2 mutableState, X.c0_2 mutableState2, X.c0_2 mutableState3, X.c0_2 mutableState4, int i) {
        this.index = i;
        this.activity = activity;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        cd.A_2 unit = cd.A_2.a;
        switch (this.index) {
            case 0: {
                X.m_2 composer = (X.m_2) obj;
                int intValue = ((Number) obj2).intValue();
                int i = PatientSignUpActivity.DEFAULT_INT;
                // z is false when the low two bits are 2, and true for 0, 1 or 3.
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W(intValue & 1, z)) {
                    PatientSignUpActivity patientSignUpActivity = this.activity;
                    boolean contentChanged = composerImpl.i(patientSignUpActivity);
                    X.c0_2 mutableState = this.firstState;
                    X.c0_2 mutableState2 = this.secondState;
                    X.c0_2 mutableState3 = this.thirdState;
                    X.c0_2 mutableState4 = this.fourthState;
                    Object content = composerImpl.T();
                    X.U_2 emptyMarker = X.l_2.a;
                    if (contentChanged || content == emptyMarker) {
                        // The captured values are the same and the index is 1, so invoking the
                        // returned object runs the default branch.
                        content = new PatientSignUpContent2(patientSignUpActivity, mutableState, mutableState2, mutableState3, mutableState4, 1);
                        composerImpl.q0(content);
                    }
                    rd.d_2 patientSignUpContent2 = (rd.d_2) content;
                    boolean navigatorChanged = composerImpl.i(patientSignUpActivity);
                    Object navigator = composerImpl.T();
                    if (navigatorChanged || navigator == emptyMarker) {
                        // Code 9 makes the navigator go to AppEndpoint.EcpPatientRegisterConsent.
                        navigator = new PatientSignUpNavigator(patientSignUpActivity, 9);
                        composerImpl.q0(navigator);
                    }
                    SignUpScreens.ActivateAccountStep(patientSignUpContent2, (rd.a_2) navigator, composerImpl, 0);
                } else {
                    composerImpl.Z();
                }
                break;
            }
            // Both arguments must be Booleans: the cast throws ClassCastException on anything else
            // and getClass throws on null. Their values are otherwise ignored.
            default: {
                ((Boolean) obj).getClass();
                ((Boolean) obj2).getClass();
                int i = PatientSignUpActivity.DEFAULT_INT;
                PatientSignUpActivity patientSignUpActivity = this.activity;
                androidx.lifecycle.G_2 lifecycleScope = androidx.lifecycle.r0_2.g(patientSignUpActivity);
                patientSignUpActivity.getDispatchers();
                Kd.e_2 dispatcher = Dd.L_2.a;
                // Kd.d_2.c, null and 2 are passed as given, and the coroutine receives null as its
                // last argument.
                Dd.B_2.B(lifecycleScope, Kd.d_2.c, null, new ActivateAccountCoroutine2(patientSignUpActivity, this.firstState, this.secondState, this.thirdState, this.fourthState, null), 2);
                break;
            }
        }
        return unit;
    }
}
