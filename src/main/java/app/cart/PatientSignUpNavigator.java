/*
 * No-argument callback that sends PatientSignUpActivity to one AppEndpoint through
 * AppNavigator.navigateTo and the activity's getMoNavi navigator. The endpoint is chosen by the
 * index fixed at construction. Codes 0 through 5 all go to HelpGuest, 6 to EcpLookup, 7 to
 * EcpPatientRegisterMsgOptIn, 8 to EcpPatientRegister2 and 9 to EcpPatientRegisterConsent. Every
 * other value, including negatives and 10, goes to EcpPatientRegister1. Every branch returns
 * cd.A_2.a.
 */
package app.cart;

import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity;

public final class PatientSignUpNavigator implements rd.a_2 {
    /**
     * No range check is made: any int is accepted, and values outside 0 to 9 fall to the default
     * branch.
     */
    public final int index;
    public final PatientSignUpActivity activity;

    public PatientSignUpNavigator(PatientSignUpActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        cd.A_2 unit = cd.A_2.a;
        // Each case passes the activity twice, once for getMoNavi and once as the second argument,
        // with null for the next three arguments and 28 last.
        switch (this.index) {
            // Cases 0 to 5 are six separate copies leading to HelpGuest. Changing the target for
            // all of them means editing each one.
            case 0:
                int i = PatientSignUpActivity.DEFAULT_INT;
                BaseActivity baseActivity = this.activity;
                AppNavigator.navigateTo(baseActivity.getMoNavi(), baseActivity, AppEndpoint.HelpGuest, null, null, null, 28);
                return unit;
            case 1:
                int i2 = PatientSignUpActivity.DEFAULT_INT;
                BaseActivity baseActivity2 = this.activity;
                AppNavigator.navigateTo(baseActivity2.getMoNavi(), baseActivity2, AppEndpoint.HelpGuest, null, null, null, 28);
                return unit;
            case 2:
                int i3 = PatientSignUpActivity.DEFAULT_INT;
                BaseActivity baseActivity3 = this.activity;
                AppNavigator.navigateTo(baseActivity3.getMoNavi(), baseActivity3, AppEndpoint.HelpGuest, null, null, null, 28);
                return unit;
            case 3:
                int i4 = PatientSignUpActivity.DEFAULT_INT;
                BaseActivity baseActivity4 = this.activity;
                AppNavigator.navigateTo(baseActivity4.getMoNavi(), baseActivity4, AppEndpoint.HelpGuest, null, null, null, 28);
                return unit;
            case 4:
                int i5 = PatientSignUpActivity.DEFAULT_INT;
                BaseActivity baseActivity5 = this.activity;
                AppNavigator.navigateTo(baseActivity5.getMoNavi(), baseActivity5, AppEndpoint.HelpGuest, null, null, null, 28);
                return unit;
            case 5:
                int i6 = PatientSignUpActivity.DEFAULT_INT;
                BaseActivity baseActivity6 = this.activity;
                AppNavigator.navigateTo(baseActivity6.getMoNavi(), baseActivity6, AppEndpoint.HelpGuest, null, null, null, 28);
                return unit;
            case 6:
                int i7 = PatientSignUpActivity.DEFAULT_INT;
                BaseActivity baseActivity7 = this.activity;
                // Code 6 is the only path to EcpLookup.
                AppNavigator.navigateTo(baseActivity7.getMoNavi(), baseActivity7, AppEndpoint.EcpLookup, null, null, null, 28);
                return unit;
            case 7:
                int i8 = PatientSignUpActivity.DEFAULT_INT;
                BaseActivity baseActivity8 = this.activity;
                AppNavigator.navigateTo(baseActivity8.getMoNavi(), baseActivity8, AppEndpoint.EcpPatientRegisterMsgOptIn, null, null, null, 28);
                return unit;
            case 8:
                int i9 = PatientSignUpActivity.DEFAULT_INT;
                BaseActivity baseActivity9 = this.activity;
                AppNavigator.navigateTo(baseActivity9.getMoNavi(), baseActivity9, AppEndpoint.EcpPatientRegister2, null, null, null, 28);
                return unit;
            case 9:
                int i10 = PatientSignUpActivity.DEFAULT_INT;
                BaseActivity baseActivity10 = this.activity;
                AppNavigator.navigateTo(baseActivity10.getMoNavi(), baseActivity10, AppEndpoint.EcpPatientRegisterConsent, null, null, null, 28);
                return unit;
            // ApiReplyContent builds this navigator with code 10, which lands here.
            default:
                int i11 = PatientSignUpActivity.DEFAULT_INT;
                BaseActivity baseActivity11 = this.activity;
                AppNavigator.navigateTo(baseActivity11.getMoNavi(), baseActivity11, AppEndpoint.EcpPatientRegister1, null, null, null, 28);
                return unit;
        }
    }
}
