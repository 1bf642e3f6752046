/*
 * Records a cancel tap on the camera-permission cancel dialog as a UI analytics event, bound to
 * the instructions activity. invoke builds a fresh instance through create, passing its two
 * arguments on as scope and continuation. It then runs the body at once with Unit. The body
 * returns Unit without suspending, so each launch tracks exactly one event.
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

public final class CameraPermCancelCoroutine extends SuspendLambda implements ComposableLambda {
   public final VisionTestInstructionsActivity activity;
   public CameraPermCancelCoroutine(VisionTestInstructionsActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }
   @Override
   public final Continuation create(Object obj, Continuation continuation){
      return new CameraPermCancelCoroutine(activity, continuation);
   }
   @Override
   public final Object invoke(Object obj, Object obj2){
      CameraPermCancelCoroutine coroutine = (CameraPermCancelCoroutine)create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
   @Override
   public final Object invokeSuspend(Object obj){
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the value it resumes with carries a failure, so no event is tracked in that
      // case.
      ResultKt.throwOnFailure(obj);
      activity.getAnalytics().track(new UiActionEvent(ScreenType.CAMERA_PERM_CANCEL_DIALOG, ActionType.CANCEL));
      return Unit.INSTANCE;
   }
}
