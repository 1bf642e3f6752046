/*
 * A suspend function of one Boolean that returns its negation without suspending. create stores
 * the input in Z$0, and invokeSuspend reads it back inverted, so each call works on its own
 * instance.
 */
package app.ui.host;

import app.coroutine.SuspendLambda;

import continuation.Continuation;

import core.Unit;

import functions.ComposableLambda;

import intrinsics.CoroutineSingletons;

import results.ResultKt;

public final class InvertedBooleanMapper extends SuspendLambda implements ComposableLambda {
  /**
   * Holds the input value between create and invokeSuspend.
   */
  public boolean Z$0;

  public InvertedBooleanMapper(int arity, Continuation continuation) {
    super(arity, continuation);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Arity is fixed at 2 here, whatever arity built the instance that create is called on.
    InvertedBooleanMapper invertedBooleanMapper = new InvertedBooleanMapper(2, continuation);
    invertedBooleanMapper.Z$0 = ((Boolean) obj).booleanValue();
    return invertedBooleanMapper;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    boolean booleanValue = ((Boolean) obj).booleanValue();
    // The Boolean is unboxed and then boxed again so create receives a Boolean, which it casts.
    return ((InvertedBooleanMapper) create(Boolean.valueOf(booleanValue), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.checkResult(obj);
    // Example: true yields false, and false yields true.
    return Boolean.valueOf(!this.Z$0);
  }
}
