/*
 * Click action for the test start, with two behaviours picked by variant. Variant 0 launches
 * MarkTestStartedCoroutine on the activity's lifecycle scope, which writes the instruction with
 * its second copy argument set to true. Any other variant launches LetterMatchSoundPlayer and
 * then, inside invoke itself, writes a copy with that argument false into the view model's
 * instruction flow. Both paths return Unit.
 */
package app.nav.screens;

import scope.CoroutineBuilders;

import androidx.lifecycle.LifecycleOwnerKt;

import app.auth2.FormatUtilsKt;
import app.flow3.MutableStateFlow;
import flow.StateFlowImpl;
import app.vision.ViewModelHolder;

import unit.Unit;

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity;

import functions.ClickAction;

import testinstruction.TestInstruction;

public final class TestStartAction implements ClickAction {
   public final int variant;
   public final VisionTestActivity activity;
   public final TestInstruction instruction;

   public TestStartAction(VisionTestActivity activity, TestInstruction instruction, int variant) {
      super();
      this.variant = variant;
      this.activity = activity;
      this.instruction = instruction;
   }

   @Override
   public final Object invoke() {
      // Variant 0 ends with the flag argument true; any other value, such as 1, ends with it
      // false.
      switch(this.variant) {
         case 0: {
            VisionTestActivity activity = this.activity;
            TestInstruction instruction = this.instruction;
            MarkTestStartedCoroutine coroutine = new MarkTestStartedCoroutine(instruction, activity, null);
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, coroutine, 3);
            break;
         }
         default: {
            VisionTestActivity activity = this.activity;
            TestInstruction instruction = this.instruction;
            LetterMatchSoundPlayer soundPlayer = new LetterMatchSoundPlayer(activity, null);
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, soundPlayer, 3);
            MutableStateFlow stateFlow = ((ViewModelHolder)activity.getViewModel().instructionHolder).stateFlow;

            StateFlowImpl flowImpl;
            Object current;
            TestInstruction updated;
            // retry until the flow accepts the copied instruction
            do {
               flowImpl = (StateFlowImpl)stateFlow;
               current = flowImpl.getValue();
               // As in MarkTestStartedCoroutine, the copy comes from the captured instruction and
               // current is only the compareAndSet expectation, so a retry rebuilds the same copy.
               updated = TestInstruction.copy$default(instruction, null, false, null, null, null, 503);
               FormatUtilsKt.classNameOf(activity.getSpeechController());
               updated.toString();
            } while(!flowImpl.compareAndSet(current, updated));
         }
      }

      return Unit.INSTANCE;
   }
}
