/*
 * Moves the patient sign-up activity to AppEndpoint.EcpPatientRegisterAccountActivated. It then
 * hands a SplashDelayCoroutine for the same activity to Dd.B_2.B, with
 * androidx.lifecycle.r0_2.g(activity) as the first argument. invoke rebuilds the block via create
 * and runs it immediately.
 */
package app.cart;

import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;

import com.velrevex.tallatro.ui.activity.PatientSignUpActivity;

public final class PatientSignUpNavigation extends id.i_2
        implements rd.d_2 {

    public final PatientSignUpActivity activity;

    public PatientSignUpNavigation(PatientSignUpActivity patientSignUpActivity, gd.d_2 continuation) {
        super(2, continuation);
        this.activity = patientSignUpActivity;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new PatientSignUpNavigation(activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PatientSignUpNavigation) create((Dd.y_2) coroutineScope, (gd.d_2) continuation)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        PatientSignUpActivity managedPurchaseActivity = activity;
        AppNavigator.navigateTo(managedPurchaseActivity.getMoNavi(), activity, AppEndpoint.EcpPatientRegisterAccountActivated, null, null, null, 28);
        // This runs only after the navigateTo call above has returned, so the delay block starts
        // after the account-activated screen has been requested.
        Dd.B_2.B(androidx.lifecycle.r0_2.g(managedPurchaseActivity), null, null, new SplashDelayCoroutine(managedPurchaseActivity, null), 3);
        return cd.A_2.a;
    }
}
