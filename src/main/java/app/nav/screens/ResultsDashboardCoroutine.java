/*
 * Leaves the vision results screen for the Dashboard, then records a SEND_TO_EYE_DOCTOR_SKIP
 * action for signed-in users who are not guests. VisionResultsAction launches it for any kind
 * other than 0. invoke creates a fresh instance through create and runs its body at once with
 * Unit. The body never suspends. Navigation always happens; only the event depends on the user.
 */
package app.nav.screens;

import analytics.ActionType;
import analytics.ScreenType;
import analytics.UiActionEvent;
import app.cart.BaseActivity;
import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;
import cd.Unit;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreenResultsActivity;
import com.velrevex.tallatro.model.User;
import Dd.CoroutineScope;
import gd.Continuation;
import hd.CoroutineSingletons;
import app.coroutine.SuspendLambda;
import rd.ComposableLambda;
import s5.ResultKt;

public final class ResultsDashboardCoroutine extends SuspendLambda implements ComposableLambda {
   public final VisionScreenResultsActivity activity;
   public ResultsDashboardCoroutine(VisionScreenResultsActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }
   @Override
   public final Continuation create(Object obj, Continuation continuation){
      return new ResultsDashboardCoroutine(activity, continuation);
   }
   @Override
   public final Object invoke(Object obj, Object obj2){
      ResultsDashboardCoroutine coroutine = (ResultsDashboardCoroutine)create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
   @Override
   public final Object invokeSuspend(Object obj){
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      BaseActivity baseActivity = activity;
      // Navigation comes first and does not depend on the user, so guests also reach the
      // Dashboard.
      AppNavigator.navigateTo$default(baseActivity.getMoNavi(), activity, AppEndpoint.Dashboard, null, null, null, 28);
      User user = baseActivity.getMoAuth().currentUser;
      // A missing user counts as a guest. If currentUser is null, the ternary yields true and the
      // negation gives false, so nothing is tracked. If the user's isGuest() returns false, the
      // condition is true and the event is tracked. If isGuest() returns true, nothing is tracked.
      if(!(user != null ? user.isGuest() : true)){
         baseActivity.getAnalytics().track(new UiActionEvent(ScreenType.VISION_SCREEN_TEST_RESULTS, ActionType.SEND_TO_EYE_DOCTOR_SKIP));
      }
      return Unit.INSTANCE;
   }
}
