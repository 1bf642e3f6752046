/*
 * Checks a shared attempt counter and, once it is above two, asks the main view model to show an
 * alert dialog offering forgot-password and dismiss buttons. The counter is a state object handed
 * in by the caller and is only read here, never changed. The dialog's action is a
 * TallatroMainNavAction bound to the same activity.
 */
package app.cart;

import app.flow4.AlertDialogState;
import app.flow4.DialogButton;
import app.tallatro.event.DialogRequestEvent;
import com.velrevex.tallatro.R;
import com.velrevex.tallatro.ui.activity.TallatroMainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ForgotPasswordDialogCoroutine extends SuspendLambda implements rd.d_2<Object, Object, Object> {
    public final TallatroMainActivity activity;
    /**
     * Read through getValue() as a Number, so the stored value must be numeric or the cast in
     * invokeSuspend fails.
     */
    public final X.c0_2 attempts;

    public ForgotPasswordDialogCoroutine(TallatroMainActivity tallatroMainActivity, X.c0_2 attemptsState, Continuation continuation) {
        super(2, continuation);
        activity = tallatroMainActivity;
        attempts = attemptsState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The same counter object is shared with the copy, so the copy sees any updates made by
        // the caller.
        X.c0_2 mutableState = attempts;
        return new ForgotPasswordDialogCoroutine(activity, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ForgotPasswordDialogCoroutine forgotPasswordDialogCoroutine = (ForgotPasswordDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        forgotPasswordDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        X.g1_2 attemptCount = attempts;
        // Example: counts 0, 1 or 2 show nothing; 3 or more post the dialog, and since nothing
        // resets the counter here, every later run with a high count posts it again.
        if (((Number) attemptCount.getValue()).intValue() > 2) {
            TallatroMainActivity tallatroMainActivity = activity;
            // The message comes from a string resource, and the buttons are listed FORGOT_PASSWORD
            // first, then DISMISS.
            tallatroMainActivity.getMainViewModel().handleEvent(new DialogRequestEvent(new AlertDialogState(true, null, tallatroMainActivity.getString(R.string.forgot_password_dialog), Ke.d_2.h0(new DialogButton[]{DialogButton.FORGOT_PASSWORD, DialogButton.DISMISS}), new TallatroMainNavAction(tallatroMainActivity, 3), null, 82)));
        }
        return Unit.INSTANCE;
    }
}
