/*
 * Tracks a NEXT action on the vision-screen permissions screen. VisionInstructionsAction kind 7
 * launches it and then asks to navigate to the audio instructions screen. invoke makes a fresh
 * instance through create and runs its body straight away with Unit. The body returns Unit without
 * suspending, giving one event per launch.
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

public final class InstructionsPermsCoroutine extends SuspendLambda implements ComposableLambda {
   public final VisionTestInstructionsActivity activity;
   public InstructionsPermsCoroutine(VisionTestInstructionsActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }
   @Override
   public final Continuation create(Object obj, Continuation continuation){
      return new InstructionsPermsCoroutine(activity, continuation);
   }
   @Override
   public final Object invoke(Object obj, Object obj2){
      InstructionsPermsCoroutine coroutine = (InstructionsPermsCoroutine)create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
   @Override
   public final Object invokeSuspend(Object obj){
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure carried by the resume value, so the permissions NEXT event is only
      // recorded on a normal resume.
      ResultKt.throwOnFailure(obj);
      UiActionEvent event = new UiActionEvent(ScreenType.VISION_SCREEN_PERMS, ActionType.NEXT);
      activity.getAnalytics().track(event);
      return Unit.INSTANCE;
   }
}
