/*
 * Starts the vision test from the surroundings instructions step and records a BEGIN action for
 * that screen. VisionInstructionsAction kind 5 launches it on the activity's lifecycle scope.
 * invoke builds a new instance through create and runs its body immediately with Unit. The body
 * requests navigation to VisionTestActivity and then tracks the event, without suspending.
 */
package app.nav.screens;

import analytics.ActionType;
import analytics.ScreenType;
import analytics.UiActionEvent;
import app.cart.BaseActivity;
import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;
import cd.Unit;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity;
import Dd.CoroutineScope;
import gd.Continuation;
import hd.CoroutineSingletons;
import app.coroutine.SuspendLambda;
import rd.ComposableLambda;
import s5.ResultKt;

public final class InstructionsStartCoroutine extends SuspendLambda implements ComposableLambda {
   public final VisionTestInstructionsActivity activity;
   public InstructionsStartCoroutine(VisionTestInstructionsActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }
   @Override
   public final Continuation create(Object obj, Continuation continuation){
      return new InstructionsStartCoroutine(activity, continuation);
   }
   @Override
   public final Object invoke(Object obj, Object obj2){
      InstructionsStartCoroutine coroutine = (InstructionsStartCoroutine)create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
   @Override
   public final Object invokeSuspend(Object obj){
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure carried by the resume value, so neither navigation nor tracking runs.
      ResultKt.throwOnFailure(obj);
      // Both the navigator and the analytics come from the activity through its BaseActivity type.
      BaseActivity baseActivity = activity;
      AppNavigator navigator = baseActivity.getMoNavi();
      // Navigation is requested before the event is tracked, so if navigateTo throws, no BEGIN
      // event is recorded.
      AppNavigator.navigateTo$default(navigator, activity, AppEndpoint.VisionTestActivity, null, null, null, 28);
      UiActionEvent event = new UiActionEvent(ScreenType.VISION_SCREEN_INSTR_SURROUNDINGS, ActionType.BEGIN);
      baseActivity.getAnalytics().track(event);
      return Unit.INSTANCE;
   }
}
