/*
 * Sends the patient sign-up activity to AppEndpoint.EcpPatientRegister2 when run. invokeSuspend
 * passes the activity's navigator and the activity itself to AppNavigator.navigateTo. invoke
 * builds a new instance via create and runs it straight away.
 */
package app.cart;

import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;

import com.velrevex.tallatro.ui.activity.PatientSignUpActivity;

public final class PatientRegister2Navigation extends id.i_2
        implements rd.d_2 {

    public final PatientSignUpActivity activity;

    public PatientRegister2Navigation(PatientSignUpActivity patientSignUpActivity, gd.d_2 continuation) {
        super(2, continuation);
        this.activity = patientSignUpActivity;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new PatientRegister2Navigation(activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PatientRegister2Navigation) create((Dd.y_2) coroutineScope, (gd.d_2) continuation)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        PatientSignUpActivity managedPurchaseActivity = activity;
        // The navigator and the context both come from the same captured sign-up activity, despite
        // the local's name.
        AppNavigator.navigateTo(managedPurchaseActivity.getMoNavi(), managedPurchaseActivity, AppEndpoint.EcpPatientRegister2, null, null, null, 28);
        return cd.A_2.a;
    }
}
