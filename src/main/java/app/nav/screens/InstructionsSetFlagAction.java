/*
 * Writes a Boolean into the instructions view model's screenBrightnessState flow, then pops the
 * given NavController's back stack. kind chooses the value: 0 and 1 both write true, and any other
 * kind writes false. Each branch writes the flag before popping, so the state has changed by the
 * time navigation moves back. The result is always Unit.
 */
package app.nav.screens;

import app.vision.InstructionStates;
import cd.Unit;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity;
import Gd.StateFlowImpl;
import androidx.navigation.NavController;
import rd.ClickAction;

public final class InstructionsSetFlagAction implements ClickAction {
   public final VisionTestInstructionsActivity activity;
   /**
    * The NavController whose back stack every branch pops after the flag is written.
    */
   public final NavController callback;
   public final int kind;
   public InstructionsSetFlagAction(VisionTestInstructionsActivity activity, NavController callback, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.callback = callback;
   }
   @Override
   public final Object invoke(){
      Unit unit = Unit.INSTANCE;
      VisionTestInstructionsActivity activity = this.activity;
      NavController navController = this.callback;
      switch(kind){
         case 0:
         {
            // The view model's states field is cast to InstructionStates, and its
            // screenBrightnessState to StateFlowImpl; any other runtime type there throws
            // ClassCastException before anything changes.
            InstructionStates states = (InstructionStates) activity.getViewModel().states;
            Boolean bool = Boolean.TRUE;
            ((StateFlowImpl) states.screenBrightnessState).updateState(null, bool);
            navController.popBackStack();
            return unit;
         }
         case 1:
         {
            InstructionStates states = (InstructionStates) activity.getViewModel().states;
            Boolean bool = Boolean.TRUE;
            ((StateFlowImpl) states.screenBrightnessState).updateState(null, bool);
            navController.popBackStack();
            return unit;
         }
         // Covers kind 2 and every other value outside 0 and 1; for example, kind 5 also writes
         // false.
         default:
         {
            InstructionStates states = (InstructionStates) activity.getViewModel().states;
            Boolean bool = Boolean.FALSE;
            ((StateFlowImpl) states.screenBrightnessState).updateState(null, bool);
            navController.popBackStack();
            return unit;
         }
      }
   }
}
