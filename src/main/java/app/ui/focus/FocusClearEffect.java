/*
 * A coroutine body that calls b() on the captured focus owner when a removal has happened and the
 * removed element did not hold current focus. The two flags and the owner are fixed at
 * construction. create copies them into a fresh instance for each run, and invokeSuspend makes the
 * one check without ever suspending.
 */
package app.ui.focus;

import androidx.compose.ui.focus.u_2;

import app.coroutine.SuspendLambda;

import continuation.Continuation;

import core.Unit;

import coroutines.CoroutineScope;

import functions.ComposableLambda;

import intrinsics.CoroutineSingletons;

import results.ResultKt;

public final class FocusClearEffect extends SuspendLambda implements ComposableLambda {
  public final u_2 $focusOwner;
  public final boolean $hadRemovedCurrentFocus;
  public final boolean $hasRemovalOccurred;

  /**
   * Arity 2 matches invoke, which takes a scope and a continuation.
   */
  public FocusClearEffect(boolean hasRemovalOccurred, boolean hadRemovedCurrentFocus, u_2 focusOwner, Continuation continuation) {
    super(2, continuation);
    this.$hasRemovalOccurred = hasRemovalOccurred;
    this.$hadRemovedCurrentFocus = hadRemovedCurrentFocus;
    this.$focusOwner = focusOwner;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // The scope argument is dropped because the body never uses it.
    return new FocusClearEffect(this.$hasRemovalOccurred, this.$hadRemovedCurrentFocus, this.$focusOwner, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    FocusClearEffect focusClearEffect = (FocusClearEffect) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    // The result is discarded and Unit returned, which is equivalent here because invokeSuspend
    // never suspends.
    focusClearEffect.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.checkResult(obj);
    // Example: a removal with focus kept elsewhere (true, false) makes the call, while (true,
    // true) or (false, either) does nothing.
    if (this.$hasRemovalOccurred && !this.$hadRemovedCurrentFocus) {
      this.$focusOwner.b();
    }
    return Unit.INSTANCE;
  }
}
