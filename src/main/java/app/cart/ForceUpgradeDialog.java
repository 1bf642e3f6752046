/*
 * Action run through invokeSuspend that asks the screen's main view model to show a
 * required-update alert built from a ForceUpgradeCriteriaResponse. The title comes from the
 * app_required_update_title string resource and the body from the response message. The single
 * button is DialogButton.CONTINUE_TO_UPDATE, and its handling goes to an AppUpdateCallback built
 * with code 5.
 */
package app.cart;

import app.flow4.AlertDialogState;
import app.flow4.DialogButton;
import app.tallatro.event.DialogRequestEvent;
import com.velrevex.tallatro.R;
import com.velrevex.tallatro.model.network.model.ForceUpgradeCriteriaResponse;
import java.util.List;

public final class ForceUpgradeDialog extends id.i_2 implements rd.d_2 {
    public final BaseActivity screen;
    public final ForceUpgradeCriteriaResponse response;

    public ForceUpgradeDialog(BaseActivity screen, ForceUpgradeCriteriaResponse response, gd.d_2 continuation) {
        super(2, continuation);
        this.screen = screen;
        this.response = response;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new ForceUpgradeDialog(this.screen, this.response, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ForceUpgradeDialog) create((Dd.y_2) obj, (gd.d_2) obj2)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        BaseActivity screen = this.screen;
        String string = screen.getString(R.string.app_required_update_title);
        String message = this.response.getMessage();
        // The List handed to the dialog comes from Ke.d_2.g0 given that one button.
        List buttons = Ke.d_2.g0(DialogButton.CONTINUE_TO_UPDATE);
        // The state is wrapped in a DialogRequestEvent and passed to handleEvent. true, null and
        // 80 go to AlertDialogState as given, and the message is passed on unchecked.
        screen.getMainViewModel().handleEvent(new DialogRequestEvent(new AlertDialogState(true, string, message, buttons, new AppUpdateCallback(screen, 5), null, 80)));
        return cd.A_2.a;
    }
}
