/*
 * Records an AppEvent of type SETTINGS_CAMERA_PERM when launched. VisionInstructionsAction kind 13
 * launches it just before that kind opens the app settings. invoke creates a new instance through
 * create and runs its body at once with Unit. The body never suspends, so one launch tracks one
 * event.
 */
package app.nav.screens;

import analytics.AnalyticsEventType;
import analytics.AppEvent;
import cd.Unit;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity;
import Dd.CoroutineScope;
import gd.Continuation;
import hd.CoroutineSingletons;
import app.coroutine.SuspendLambda;
import rd.ComposableLambda;
import s5.ResultKt;

public final class InstructionsSettingsCameraCoroutine extends SuspendLambda implements ComposableLambda {
   public final VisionTestInstructionsActivity activity;
   public InstructionsSettingsCameraCoroutine(VisionTestInstructionsActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }
   @Override
   public final Continuation create(Object obj, Continuation continuation){
      return new InstructionsSettingsCameraCoroutine(activity, continuation);
   }
   @Override
   public final Object invoke(Object obj, Object obj2){
      InstructionsSettingsCameraCoroutine coroutine = (InstructionsSettingsCameraCoroutine)create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
   @Override
   public final Object invokeSuspend(Object obj){
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure carried by the resume value, in which case no settings event is
      // tracked.
      ResultKt.throwOnFailure(obj);
      activity.getAnalytics().track(new AppEvent(AnalyticsEventType.SETTINGS_CAMERA_PERM));
      return Unit.INSTANCE;
   }
}
