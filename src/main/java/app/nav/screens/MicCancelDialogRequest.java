/*
 * Logs an analytics UI action for the cancel button of the microphone permission dialog, run as a
 * coroutine body bound to the instructions activity. invoke builds a fresh copy through create and
 * runs its body straight away.
 */
package app.nav.screens;

import analytics.ActionType;
import analytics.ScreenType;
import analytics.UiActionEvent;
import app.coroutine.SuspendLambda;
import scope.CoroutineScope;
import base.Unit;
import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import functions.Function2;
import results.ResultKt;

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity;

public final class MicCancelDialogRequest extends SuspendLambda implements Function2 {
    public final VisionTestInstructionsActivity activity;

    public MicCancelDialogRequest(VisionTestInstructionsActivity visionTestInstructionsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = visionTestInstructionsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MicCancelDialogRequest(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MicCancelDialogRequest micCancelDialogRequest = (MicCancelDialogRequest) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        micCancelDialogRequest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before anything is logged.
        ResultKt.throwOnFailure(obj);
        this.activity.getAnalytics().logEvent(new UiActionEvent(ScreenType.MIC_PERM_CANCEL_DIALOG, ActionType.CANCEL));
        return Unit.INSTANCE;
    }
}
