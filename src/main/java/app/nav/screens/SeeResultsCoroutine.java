/*
 * Logs a SEE_RESULTS action on the VISION_SCREEN_TEST screen through the activity's analytics
 * logger. create keeps only the activity and ignores the scope value; invoke runs invokeSuspend
 * once with Unit, which logs the event and returns without suspending.
 */
package app.nav.screens;

import analytics.ActionType;
import analytics.AnalyticsLogger;
import analytics.ScreenType;
import analytics.UiActionEvent;

import app.coroutine.SuspendLambda;

import scope.CoroutineScope;

import unit.Unit;

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity;

import continuation.Continuation;

import intrinsics.CoroutineSingletons;

import functions.Function2;

import results.ResultKt;

public final class SeeResultsCoroutine extends SuspendLambda implements Function2 {
   public final VisionTestActivity activity;

   public SeeResultsCoroutine(VisionTestActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new SeeResultsCoroutine(this.activity, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SeeResultsCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming result is thrown here, before anything is logged.
      ResultKt.throwOnFailure(result);
      AnalyticsLogger logger = this.activity.getAnalyticsLogger();
      ScreenType screen = ScreenType.VISION_SCREEN_TEST;
      ActionType action = ActionType.SEE_RESULTS;
      UiActionEvent event = new UiActionEvent(screen, action);
      logger.log(event);
      return Unit.INSTANCE;
   }
}
