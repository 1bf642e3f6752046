/*
 * Callback that reacts to an ApiReply for MainViewModel2. A success starts LoginFromStorageJob
 * through Dd.B_2.B with Kd.d_2.c, and any other reply starts EnrollmentStatusEmitter. In both
 * cases a Complete loading event is then sent to the checkout view model.
 */
package app.tallatro.state;

import app.biometric.BiometricAuthCallback;
import com.velrevex.tallatro.model.api.ApiReply;
import app.tallatro.event.ScreenLoadingStateEvent;

public final class ReplyObserver extends BiometricAuthCallback {
    public final MainViewModel2 owner;

    public ReplyObserver(MainViewModel2 mainViewModel2) {
        this.owner = mainViewModel2;
    }

    @Override
    public final void postReply(ApiReply apiReply) {
        MainViewModel2 mainViewModel2 = this.owner;
        if (apiReply instanceof ApiReply.OnSuccessNext) {
            b2.a_2 lifecycleScope = androidx.lifecycle.r0_2.i(mainViewModel2);
            mainViewModel2.dispatchers.getClass();
            Kd.e_2 dispatcher = Dd.L_2.a;
            Dd.B_2.B(lifecycleScope, Kd.d_2.c, null, new LoginFromStorageJob(mainViewModel2, null), 2);
        } else {
            Dd.B_2.B(androidx.lifecycle.r0_2.i(mainViewModel2), null, null, new EnrollmentStatusEmitter(mainViewModel2, null), 3);
        }
        // tmpState can be null; in that case no loading event is sent, but the job started above
        // still runs.
        CheckoutViewModel checkoutViewModel = mainViewModel2.tmpState;
        if (checkoutViewModel != null) {
            checkoutViewModel.handleEvent(new ScreenLoadingStateEvent(new ApiReply.Complete<>()));
        }
    }
}
