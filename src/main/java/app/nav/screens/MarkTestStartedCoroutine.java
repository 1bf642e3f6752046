/*
 * Marks the current test instruction as started by writing a copy of the captured instruction,
 * with its second copy argument set to true, into the view model's instruction state flow. create
 * passes on only the instruction and activity, and invoke runs invokeSuspend once with Unit, which
 * returns without suspending. The write is a compare-and-set loop, so a concurrent writer makes it
 * try again.
 */
package app.nav.screens;

import app.auth2.FormatUtilsKt;
import app.coroutine.SuspendLambda;
import app.flow3.MutableStateFlow;
import flow.StateFlowImpl;
import app.vision.ViewModelHolder;

import scope.CoroutineScope;

import unit.Unit;

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity;

import continuation.Continuation;

import intrinsics.CoroutineSingletons;

import functions.Function2;

import results.ResultKt;

import testinstruction.TestInstruction;

public final class MarkTestStartedCoroutine extends SuspendLambda implements Function2 {
   public final VisionTestActivity activity;
   public final TestInstruction instruction;

   public MarkTestStartedCoroutine(TestInstruction instruction, VisionTestActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.instruction = instruction;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      VisionTestActivity activity = this.activity;
      completion = (Continuation)(new MarkTestStartedCoroutine(this.instruction, activity, completion));
      return completion;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((MarkTestStartedCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      VisionTestActivity activity = this.activity;
      MutableStateFlow stateFlow = ((ViewModelHolder)activity.getViewModel().instructionHolder).stateFlow;

      StateFlowImpl flowImpl;
      Object current;
      TestInstruction updated;
      // retry until the flow accepts the copied instruction
      do {
         flowImpl = (StateFlowImpl)stateFlow;
         current = flowImpl.getValue();
         // The copy is built from this.instruction on each pass, not from current; current serves
         // only as the expected value for compareAndSet, so a value written by another writer is
         // replaced, not merged.
         updated = TestInstruction.copy$default(this.instruction, null, true, null, null, null, 503);
         FormatUtilsKt.classNameOf(activity.getSpeechController());
         updated.toString();
      } while(!flowImpl.compareAndSet(current, updated));

      return Unit.INSTANCE;
   }
}
