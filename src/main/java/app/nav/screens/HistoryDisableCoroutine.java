/*
 * Posts a TopBarBuilder event to the history activity's main view model when launched. invoke
 * builds a new instance through create, casting its two arguments to scope and continuation. It
 * then runs the body immediately with Unit. The body returns Unit without suspending, so one
 * launch posts exactly one builder.
 */
package app.nav.screens;

import app.tallatro.event.TopBarBuilder;
import cd.Unit;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity;
import Dd.CoroutineScope;
import gd.Continuation;
import hd.CoroutineSingletons;
import app.coroutine.SuspendLambda;
import rd.ComposableLambda;
import s5.ResultKt;

public final class HistoryDisableCoroutine extends SuspendLambda implements ComposableLambda {
   public final VisionScreeningHistoryActivity activity;
   public HistoryDisableCoroutine(VisionScreeningHistoryActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }
   @Override
   public final Continuation create(Object obj, Continuation continuation){
      return new HistoryDisableCoroutine(activity, continuation);
   }
   @Override
   public final Object invoke(Object obj, Object obj2){
      HistoryDisableCoroutine coroutine = (HistoryDisableCoroutine)create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
   @Override
   public final Object invokeSuspend(Object obj){
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure carried by the resume value is rethrown here, before any builder is built or
      // posted.
      ResultKt.throwOnFailure(obj);
      TopBarBuilder builder = new TopBarBuilder(55, false, false, false, false, false);
      activity.getMainViewModel().post(builder);
      return Unit.INSTANCE;
   }
}
