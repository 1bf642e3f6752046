/*
 * Click handler for the vision-screening history screen, choosing its behaviour by kind. Kind 0
 * passes back handling to the app navigator. Kind 1 goes through the activity's
 * OnBackPressedDispatcher. Any other kind tracks a take-one event, finishes the history activity
 * and opens the vision test instructions. Every kind returns Unit.
 */
package app.nav.screens;

import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;
import cd.Unit;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity;
import Dd.CoroutineBuilders;
import rd.ClickAction;

import androidx.lifecycle.LifecycleOwnerKt;

public final class VisionHistoryAction implements ClickAction {
   public final VisionScreeningHistoryActivity activity;
   public final int kind;
   public VisionHistoryAction(VisionScreeningHistoryActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }
   @Override
   public final Object invoke(){
      VisionScreeningHistoryActivity activity = this.activity;
      Unit unit = Unit.INSTANCE;
      switch(kind){
         case 0:
         {
            AppNavigator appNavigator = activity.getMoNavi();
            appNavigator.handleBackPressed(activity);
         break;
         }
         case 1:
            // Going through the dispatcher lets any registered back callbacks handle the press
            // instead of the navigator.
            activity.getOnBackPressedDispatcher().onBackPressed();
         break;
         default:
         {
            // The analytics coroutine is launched before finish() is called, while the activity's
            // lifecycle scope is still open.
            HistoryTakeOneCoroutine coroutine = new HistoryTakeOneCoroutine(activity, null);
            CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(activity), null, null, coroutine, 3);
            // The history activity is finished before the instructions screen is requested, so
            // this screen is not left beneath it.
            activity.finish();
            AppEndpoint appEndpoint = AppEndpoint.VisionTestInstructionsActivity;
            AppNavigator.navigateTo$default(activity.getMoNavi(), activity, appEndpoint, null, null, null, 28);
         }
      }
      return unit;
   }
}
