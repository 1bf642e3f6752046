/*
 * Tracks a TAKE_ONE action on the vision-screening history screen. The default branch of
 * VisionHistoryAction launches it on the activity's lifecycle scope just before that branch
 * finishes the activity. invoke creates a fresh instance through create and runs its body right
 * away with Unit. The body never suspends, so each launch records one event.
 */
package app.nav.screens;

import analytics.ActionType;
import analytics.ScreenType;
import analytics.UiActionEvent;
import cd.Unit;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity;
import Dd.CoroutineScope;
import gd.Continuation;
import hd.CoroutineSingletons;
import app.coroutine.SuspendLambda;
import rd.ComposableLambda;
import s5.ResultKt;

public final class HistoryTakeOneCoroutine extends SuspendLambda implements ComposableLambda {
   public final VisionScreeningHistoryActivity activity;
   public HistoryTakeOneCoroutine(VisionScreeningHistoryActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }
   @Override
   public final Continuation create(Object obj, Continuation continuation){
      return new HistoryTakeOneCoroutine(activity, continuation);
   }
   @Override
   public final Object invoke(Object obj, Object obj2){
      HistoryTakeOneCoroutine coroutine = (HistoryTakeOneCoroutine)create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
   @Override
   public final Object invokeSuspend(Object obj){
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure carried by the resume value, so the event is only built and tracked on
      // a normal resume.
      ResultKt.throwOnFailure(obj);
      UiActionEvent event = new UiActionEvent(ScreenType.VISION_SCREEN_HISTORY, ActionType.TAKE_ONE);
      activity.getAnalytics().track(event);
      return Unit.INSTANCE;
   }
}
