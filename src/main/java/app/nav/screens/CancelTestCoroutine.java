/*
 * Logs a cancel analytics event for the vision test, choosing the screen from the current test
 * phase. invoke builds a fresh copy through create and runs invokeSuspend once with Unit, and the
 * body never suspends. invokeSuspend reads the instruction's TestState, turns its ordinal into a
 * label through TestStateMapping and logs the matching UiActionEvent through the activity's
 * analytics logger.
 */
package app.nav.screens;

import analytics.ActionType;
import analytics.ScreenType;
import analytics.UiActionEvent;

import app.coroutine.SuspendLambda;

import scope.CoroutineScope;

import unit.Unit;

import com.velrevex.tallatro.feature.vision_test.model.TestState;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity;

import continuation.Continuation;

import intrinsics.CoroutineSingletons;

import functions.Function2;

import results.ResultKt;

import testinstruction.TestInstruction;

public final class CancelTestCoroutine extends SuspendLambda implements Function2 {
   public final TestInstruction instruction;
   public final VisionTestActivity activity;

   public CancelTestCoroutine(TestInstruction instruction, VisionTestActivity activity, Continuation completion) {
      super(2, completion);
      this.instruction = instruction;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The scope value is ignored; only the captured instruction and activity carry over to the
      // new instance.
      return (Continuation)(new CancelTestCoroutine(this.instruction, this.activity, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CancelTestCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      TestState state = this.instruction.getTestState();
      UiActionEvent event;
      // Precheck states give the distance screen, TestStarting and the left-eye states give left
      // eye, and BothEyesStarting, BothEyes and Complete give both eyes; for example LeftEye maps
      // to 6, so the event names VISION_SCREEN_TEST_LEFT_EYE.
      switch(TestStateMapping.$EnumSwitchMapping$0[state.ordinal()]) {
         case 1:
         case 2:
         case 3:
            event = new UiActionEvent(ScreenType.VISION_SCREEN_TEST_DISTANCE, ActionType.CANCEL);
            break;
         case 4:
         case 5:
         case 6:
            event = new UiActionEvent(ScreenType.VISION_SCREEN_TEST_LEFT_EYE, ActionType.CANCEL);
            break;
         case 7:
         case 8:
            event = new UiActionEvent(ScreenType.VISION_SCREEN_TEST_RIGHT_EYE, ActionType.CANCEL);
            break;
         case 9:
         case 10:
         case 11:
            event = new UiActionEvent(ScreenType.VISION_SCREEN_TEST_BOTH_EYES, ActionType.CANCEL);
            break;
         // Any state without a label in TestStateMapping reads 0 and lands here.
         default:
            event = new UiActionEvent(ScreenType.VISION_SCREEN_TEST_END, ActionType.CANCEL);
      }

      this.activity.getAnalyticsLogger().log(event);
      return Unit.INSTANCE;
   }
}
