/*
 * Logs a UI action event for the microphone checkbox on the vision permissions screen, packaged as
 * a coroutine body bound to the instructions activity. The body never suspends, so invoke can run
 * it synchronously through a newly created instance.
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

public final class VisionPermsRequest extends SuspendLambda implements Function2 {
    public final VisionTestInstructionsActivity activity;

    public VisionPermsRequest(VisionTestInstructionsActivity visionTestInstructionsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = visionTestInstructionsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VisionPermsRequest(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VisionPermsRequest visionPermsRequest = (VisionPermsRequest) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        visionPermsRequest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the failure carried by the resumed value, if there is one, instead of logging.
        ResultKt.throwOnFailure(obj);
        this.activity.getAnalytics().logEvent(new UiActionEvent(ScreenType.VISION_SCREEN_PERMS, ActionType.MIC_CHECKBOX));
        return Unit.INSTANCE;
    }
}
