/*
 * Click handler for the vision results screen. Kind 0 posts an event that opens a bottom sheet
 * through the main view model. Any other kind launches ResultsDashboardCoroutine, which navigates
 * to the Dashboard. Both kinds return Unit.
 */
package app.nav.screens;

import app.tallatro.event.BottomSheetOpenEvent;
import cd.Unit;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreenResultsActivity;
import rd.ClickAction;

import androidx.lifecycle.LifecycleOwnerKt;

import Dd.CoroutineBuilders;

public final class VisionResultsAction implements ClickAction {
   public final VisionScreenResultsActivity activity;
   public final int kind;
   public VisionResultsAction(VisionScreenResultsActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }
   @Override
   public final Object invoke(){
      final VisionScreenResultsActivity activity = this.activity;
      final Unit unit = Unit.INSTANCE;
      switch(kind){
         case 0:
            activity.getMainViewModel().post(new BottomSheetOpenEvent(1, true));
         break;
         default:
            // Navigation and the possible skip event run inside the coroutine on the activity's
            // lifecycle scope, not directly in this click.
            CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ResultsDashboardCoroutine(activity, null), 3);
      }
      return unit;
   }
}
