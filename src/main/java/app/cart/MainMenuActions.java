/*
 * Maps a fixed integer, chosen at construction, to one main-screen menu action that runs when
 * invoke is called with no arguments. Ids 0–2 start a support email, each with a different
 * subject. Ids 3–7 and 9–12, and any id outside 0–15, navigate to an endpoint through
 * AppNavigator.navigateTo. Id 8 picks its target from the current user, 13 hands off a logout
 * coroutine, 14 opens the system biometric enrollment screen and 15 resets the view model state.
 * Every path returns the same cd.A_2.a value, so the result does not show which branch ran.
 */
package app.cart;

import android.content.Intent;
import android.os.Build;

import com.velrevex.tallatro.R;
import com.velrevex.tallatro.model.User;
import com.velrevex.tallatro.ui.activity.TallatroMainActivity;

import errors.ErrorEvent;
import app.tallatro.event.DefaultState;
import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;
import services.AuthManager;
import services.LogUtils;

public final class MainMenuActions implements rd.a_2 {

    /**
     * Picks the switch branch in invoke. It is final, so one instance always takes the same
     * branch.
     */
    public final int classId;
    /**
     * Activity that every branch reads its navigator, auth manager, view model or resources from.
     */
    public final TallatroMainActivity activity;

    public MainMenuActions(TallatroMainActivity tallatroMainActivity, int i) {
        this.classId = i;
        this.activity = tallatroMainActivity;
    }

    /**
     * Runs the branch picked by classId. Each branch ends by returning cd.A_2.a, the value read at
     * 31.
     */
    @Override
    public final Object invoke() {
        TallatroMainActivity tallatroMainActivity = this.activity;
        cd.A_2 unit = cd.A_2.a;
        switch (this.classId) {
            // Ids 0, 1 and 2 differ only in the subject string resource handed to sendEmail. The
            // recipient, the view model and the value from androidx.lifecycle.r0_2.g are the same
            // for all three.
            case 0:
                int i = TallatroMainActivity.DEFAULT_INT;
                tallatroMainActivity.getMoNavi();
                AppNavigator.sendEmail(tallatroMainActivity, tallatroMainActivity.getMainViewModel(), "contact@support.example", androidx.lifecycle.r0_2.g(tallatroMainActivity), tallatroMainActivity.getResources().getString(R.string.improvement_suggestion_title));
                return unit;
            case 1:
                int i2 = TallatroMainActivity.DEFAULT_INT;
                tallatroMainActivity.getMoNavi();
                AppNavigator.sendEmail(tallatroMainActivity, tallatroMainActivity.getMainViewModel(), "contact@support.example", androidx.lifecycle.r0_2.g(tallatroMainActivity), tallatroMainActivity.getResources().getString(R.string.tallatro_registration_guidance_title));
                return unit;
            case 2:
                int i3 = TallatroMainActivity.DEFAULT_INT;
                tallatroMainActivity.getMoNavi();
                AppNavigator.sendEmail(tallatroMainActivity, tallatroMainActivity.getMainViewModel(), "contact@support.example", androidx.lifecycle.r0_2.g(tallatroMainActivity), tallatroMainActivity.getResources().getString(R.string.other_title));
                return unit;
            case 3:
                int i4 = TallatroMainActivity.DEFAULT_INT;
                BaseActivity activity = this.activity;
                // Every endpoint branch passes three nulls and the constant 28 after the endpoint,
                // so ids 3–7, 9–12 and the default differ only in the endpoint.
                AppNavigator.navigateTo(activity.getMoNavi(), activity, AppEndpoint.FindEyeDoctor, null, null, null, 28);
                return unit;
            case 4:
                int i5 = TallatroMainActivity.DEFAULT_INT;
                BaseActivity activity2 = this.activity;
                AppNavigator.navigateTo(activity2.getMoNavi(), activity2, AppEndpoint.MyAccount, null, null, null, 28);
                return unit;
            case 5:
                int i6 = TallatroMainActivity.DEFAULT_INT;
                BaseActivity activity3 = this.activity;
                AppNavigator.navigateTo(activity3.getMoNavi(), activity3, AppEndpoint.VisionTestInstructionsActivity, null, null, null, 28);
                return unit;
            case 6:
                int i7 = TallatroMainActivity.DEFAULT_INT;
                BaseActivity activity4 = this.activity;
                AppNavigator.navigateTo(activity4.getMoNavi(), activity4, AppEndpoint.PatientRxActivity, null, null, null, 28);
                return unit;
            case 7:
                int i8 = TallatroMainActivity.DEFAULT_INT;
                BaseActivity activity5 = this.activity;
                AppNavigator.navigateTo(activity5.getMoNavi(), activity5, AppEndpoint.EyeDryness, null, null, null, 28);
                return unit;
            case 8:
                int i9 = TallatroMainActivity.DEFAULT_INT;
                BaseActivity activity6 = this.activity;
                // A null user takes the same path as a non-guest user. Only a user who is present
                // and whose isGuest() is true is sent to HelpGuest; everyone else is handled by
                // the navigator's own call on the activity at 78.
                User user = activity6.getMoAuth().currentUser;
                if (user == null || !user.isGuest()) {
                    activity6.getMoNavi().showIntercom(activity6);
                } else {
                    AppNavigator.navigateTo(activity6.getMoNavi(), activity6, AppEndpoint.HelpGuest, null, null, null, 28);
                }
                return unit;
            case 9:
                int i10 = TallatroMainActivity.DEFAULT_INT;
                BaseActivity activity7 = this.activity;
                AppNavigator.navigateTo(activity7.getMoNavi(), activity7, AppEndpoint.MyOrders, null, null, null, 28);
                return unit;
            case 10:
                int i11 = TallatroMainActivity.DEFAULT_INT;
                BaseActivity activity8 = this.activity;
                AppNavigator.navigateTo(activity8.getMoNavi(), activity8, AppEndpoint.MyResources, null, null, null, 28);
                return unit;
            case 11:
                int i12 = TallatroMainActivity.DEFAULT_INT;
                BaseActivity activity9 = this.activity;
                AppNavigator.navigateTo(activity9.getMoNavi(), activity9, AppEndpoint.MyReceipts, null, null, null, 28);
                return unit;
            case 12:
                int i13 = TallatroMainActivity.DEFAULT_INT;
                BaseActivity activity10 = this.activity;
                AppNavigator.navigateTo(activity10.getMoNavi(), activity10, AppEndpoint.MyDoctor, null, null, null, 28);
                return unit;
            case 13:
                int i14 = TallatroMainActivity.DEFAULT_INT;
                // Logout work is packaged as a LogoutCoroutine and passed to Dd.B_2.B, together
                // with the value from androidx.lifecycle.r0_2.g for this activity. The branch
                // returns right after that call.
                Dd.B_2.B(androidx.lifecycle.r0_2.g(tallatroMainActivity), null, null, new LogoutCoroutine(tallatroMainActivity, null), 3);
                return unit;
            case 14:
                int i15 = TallatroMainActivity.DEFAULT_INT;
                AuthManager authManager = tallatroMainActivity.getMoAuth();
                AppNavigator navigator = tallatroMainActivity.getMoNavi();
                // startActivity throws when no activity handles the intent. The catch turns any
                // Exception into an ErrorEvent tagged from the navigator and hands it to the
                // navigator's errorReporter, so the failure does not leave invoke.
                try {
                    // Worked example: SDK 30 or newer sets BIOMETRIC_ENROLL, SDK 29 or older sets
                    // FINGERPRINT_ENROLL. Both intents carry the app's package name as the extra.
                    Intent intent = new Intent();
                    // The biometric enrollment screen only exists above API 29
                    if (Build.VERSION.SDK_INT > 29) {
                        intent.setAction("android.settings.BIOMETRIC_ENROLL");
                    } else {
                        intent.setAction("android.settings.FINGERPRINT_ENROLL");
                    }
                    intent.putExtra("android.provider.extra.APP_PACKAGE", tallatroMainActivity.getPackageName());
                    tallatroMainActivity.startActivity(intent);
                } catch (Exception e) {
                    ErrorEvent errorEvent = new ErrorEvent(LogUtils.tagOf(navigator), "Unable to take user to biometrics enrollment settings", e);
                    navigator.errorReporter.report(errorEvent);
                }
                // This is set after the try/catch, so the flag becomes true even when the settings
                // screen could not be opened.
                authManager.biometricEnrollmentRequested = true;
                return unit;
            case 15:
                int i16 = TallatroMainActivity.DEFAULT_INT;
                // Replaces the view model state with the shared DefaultState instance, whatever
                // the state was before.
                tallatroMainActivity.getViewModel().updateState(DefaultState.instance);
                return unit;
            default:
                // Any id not listed above, such as 16 or -1, lands here and opens WhatIsDryEye.
                int i17 = TallatroMainActivity.DEFAULT_INT;
                BaseActivity activity11 = this.activity;
                AppNavigator.navigateTo(activity11.getMoNavi(), activity11, AppEndpoint.WhatIsDryEye, null, null, null, 28);
                return unit;
        }
    }
}
