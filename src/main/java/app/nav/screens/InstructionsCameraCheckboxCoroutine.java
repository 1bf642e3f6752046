/*
 * Tracks a CAMERA_CHECKBOX action on the vision-screen permissions screen.
 * VisionInstructionsAction kind 8 launches it just before that kind shows the camera-access alert
 * dialog. invoke creates a new instance through create and runs its body at once with Unit. The
 * body returns without suspending, so one launch tracks one event.
 */
package app.nav.screens;

import analytics.ActionType;
import analytics.ScreenType;
import analytics.UiActionEvent;
import cd.Unit;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity;
import Dd.CoroutineScope;
import gd.Continuation;
import hd.CoroutineSingletons;
import app.coroutine.SuspendLambda;
import rd.ComposableLambda;
import s5.ResultKt;

public final class InstructionsCameraCheckboxCoroutine extends SuspendLambda implements ComposableLambda {
   public final VisionTestInstructionsActivity activity;
   public InstructionsCameraCheckboxCoroutine(VisionTestInstructionsActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }
   @Override
   public final Continuation create(Object obj, Continuation continuation){
      return new InstructionsCameraCheckboxCoroutine(activity, continuation);
   }
   @Override
   public final Object invoke(Object obj, Object obj2){
      InstructionsCameraCheckboxCoroutine coroutine = (InstructionsCameraCheckboxCoroutine)create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
   @Override
   public final Object invokeSuspend(Object obj){
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resume value holds a failure, skipping the tracking call below.
      ResultKt.throwOnFailure(obj);
      activity.getAnalytics().track(new UiActionEvent(ScreenType.VISION_SCREEN_PERMS, ActionType.CAMERA_CHECKBOX));
      return Unit.INSTANCE;
   }
}
