/*
 * A coroutine body that reads the shared state and, when it is at the primary input step with a
 * focused element, calls b(true) on the focus manager and then a() on the keyboard controller if
 * one exists. The state is read through getValue when the body runs, so the check sees the value
 * current at that moment, not at construction. create copies the three captured references into a
 * fresh instance, and invoke runs the body and always returns Unit.
 */
package app.ui.focus;

import androidx.compose.ui.focus.i_2;
import androidx.compose.ui.focus.m_2;
import androidx.compose.ui.platform.L0_2;
import androidx.compose.ui.platform.o0_2;

import app.coroutine.SuspendLambda;

import continuation.Continuation;

import core.Unit;

import coroutines.CoroutineScope;

import fields.FieldStep;

import functions.ComposableLambda;

import intrinsics.CoroutineSingletons;

import results.ResultKt;

import runtime.MutableState;

public final class FocusPrimaryFieldEffect extends SuspendLambda implements ComposableLambda {
  public final i_2 $focusManager;
  public final L0_2 $keyboardController;
  /**
   * Only read here; whoever owns this state decides when the step or focused element changes.
   */
  public final MutableState<AppEventType> $state$delegate;

  public FocusPrimaryFieldEffect(i_2 focusManager, L0_2 keyboardController, MutableState mutableState, Continuation continuation) {
    super(2, continuation);
    this.$focusManager = focusManager;
    this.$keyboardController = keyboardController;
    this.$state$delegate = mutableState;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new FocusPrimaryFieldEffect(this.$focusManager, this.$keyboardController, this.$state$delegate, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    FocusPrimaryFieldEffect focusPrimaryFieldEffect = (FocusPrimaryFieldEffect) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    focusPrimaryFieldEffect.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.checkResult(obj);
    MutableState mutableState = this.$state$delegate;
    // Both conditions must hold; for example, the primary input step with no focused element does
    // nothing.
    if (((AppEventType) mutableState.getValue()).step == FieldStep.InputtingPrimaryField && ((AppEventType) mutableState.getValue()).focusedElement != null) {
      ((m_2) this.$focusManager).b(true);
      // The keyboard controller is nullable, and without one only the focus manager call happens.
      L0_2 keyboardController = this.$keyboardController;
      if (keyboardController != null) {
        ((o0_2) keyboardController).a();
      }
    }
    return Unit.INSTANCE;
  }
}
