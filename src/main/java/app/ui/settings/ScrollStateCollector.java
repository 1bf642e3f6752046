/*
 * Coroutine block that, when run, reads a boolean from the captured ScrollState's b() and hands
 * it, boxed, to the holder's callback. invoke builds a fresh copy through create and runs it at
 * once.
 */
package app.ui.settings;

import androidx.compose.foundation.ScrollState;

import app.coroutine.SuspendLambda;

import async.CoroutineScope;
import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import functions.BinaryLambda;
import results.ResultKt;
import core.Unit;

/**
 * Coroutine body that reports the scroll state through the holder's callback.
 */
public final class ScrollStateCollector extends SuspendLambda implements BinaryLambda {
  public final ValueCallbackHolder callback;
  public final ScrollState scrollState;

  public ScrollStateCollector(ValueCallbackHolder callback0, ScrollState scrollState0, Continuation continuation) {
    super(2, continuation);
    this.scrollState = scrollState0;
    this.callback = callback0;
  }

  /**
   * The scope argument is dropped. The copy keeps the same holder and scroll state and takes only
   * the new continuation.
   */
  @Override
  public Continuation create(Object arg1, Continuation arg2) { return new ScrollStateCollector(this.callback, this.scrollState, arg2); }

  @Override
  public Object invoke(Object arg0, Object arg1) {
    ScrollStateCollector collector = (ScrollStateCollector) create((CoroutineScope) arg0, (Continuation) arg1);
    Unit unit = Unit.INSTANCE;
    // The result of invokeSuspend is discarded, so invoke always yields Unit.
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public Object invokeSuspend(Object arg0) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

    // Rethrows if the value it is resumed with carries a failure, before any callback runs.
    ResultKt.throwOnFailure(arg0);

    ValueCallbackHolder valueCallbackHolder = this.callback;
    // A null holder skips the callback entirely, and b() is then not read.
    if(valueCallbackHolder != null) {
        Object object = Boolean.valueOf(this.scrollState.b());
        valueCallbackHolder.callback.invoke(object);
    }
    return Unit.INSTANCE;
  }
}
