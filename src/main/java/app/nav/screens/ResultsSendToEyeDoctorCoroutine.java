/*
 * Tracks a SEND_TO_EYE_DOCTOR action on the vision-screen test results screen, bound to the
 * results activity. invoke builds a new instance through create, casting its arguments to scope
 * and continuation. It then runs the body immediately with Unit. The body records one event and
 * returns Unit without suspending.
 */
package app.nav.screens;

import analytics.ActionType;
import analytics.ScreenType;
import analytics.UiActionEvent;
import cd.Unit;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreenResultsActivity;
import Dd.CoroutineScope;
import gd.Continuation;
import hd.CoroutineSingletons;
import app.coroutine.SuspendLambda;
import rd.ComposableLambda;
import s5.ResultKt;

public final class ResultsSendToEyeDoctorCoroutine extends SuspendLambda implements ComposableLambda {
   public final VisionScreenResultsActivity activity;
   public ResultsSendToEyeDoctorCoroutine(VisionScreenResultsActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }
   @Override
   public final Continuation create(Object obj, Continuation continuation){
      return new ResultsSendToEyeDoctorCoroutine(activity, continuation);
   }
   @Override
   public final Object invoke(Object obj, Object obj2){
      ResultsSendToEyeDoctorCoroutine coroutine = (ResultsSendToEyeDoctorCoroutine)create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
   @Override
   public final Object invokeSuspend(Object obj){
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure carried by the resume value, so a failed resume records no
      // send-to-doctor event.
      ResultKt.throwOnFailure(obj);
      activity.getAnalytics().track(new UiActionEvent(ScreenType.VISION_SCREEN_TEST_RESULTS, ActionType.SEND_TO_EYE_DOCTOR));
      return Unit.INSTANCE;
   }
}
