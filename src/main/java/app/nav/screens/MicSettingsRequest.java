/*
 * Records an analytics app event for the microphone permission settings action, as a coroutine
 * body tied to the instructions activity. invoke creates a fresh instance and runs its body at
 * once on the calling thread.
 */
package app.nav.screens;

import analytics.AnalyticsEventType;
import analytics.AppEvent;
import app.coroutine.SuspendLambda;
import scope.CoroutineScope;
import base.Unit;
import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import functions.Function2;
import results.ResultKt;

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity;

public final class MicSettingsRequest extends SuspendLambda implements Function2 {
    public final VisionTestInstructionsActivity activity;

    public MicSettingsRequest(VisionTestInstructionsActivity visionTestInstructionsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = visionTestInstructionsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MicSettingsRequest(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MicSettingsRequest micSettingsRequest = (MicSettingsRequest) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        micSettingsRequest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is thrown here, so the event is logged only when the coroutine
        // starts successfully.
        ResultKt.throwOnFailure(obj);
        this.activity.getAnalytics().logEvent(new AppEvent(AnalyticsEventType.SETTINGS_MICROPHONE_PERM));
        return Unit.INSTANCE;
    }
}
