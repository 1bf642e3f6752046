/*
 * Each run builds a NavBackStackEntryUpdate and passes it to the update callback, then returns
 * Unit without suspending. The update holds the controller's previous back stack entry and the
 * entry currently held in the state. create copies the controller, callback and state into a fresh
 * instance for each run and ignores the scope.
 */
package app.ui.host;

import app.coroutine.SuspendLambda;

import continuation.Continuation;

import core.Unit;

import coroutines.CoroutineScope;

import functions.ComposableLambda;

import intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function1;

import navigation.NavBackStackEntry;
import navigation.NavController;

import results.ResultKt;

import runtime.MutableState;

public final class ViewModelStateCollector extends SuspendLambda implements ComposableLambda {
  public final NavController $viewModel;
  public final Function1<NavBackStackEntryUpdate, Unit> $onUpdate;
  /**
   * Read at run time, so the update carries whatever entry the state holds when the body executes.
   */
  public final MutableState<NavBackStackEntry> $vmState$delegate;

  public ViewModelStateCollector(NavController navController, Function1 function1, MutableState mutableState, Continuation continuation) {
    super(2, continuation);
    this.$viewModel = navController;
    this.$onUpdate = function1;
    this.$vmState$delegate = mutableState;
  }


  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new ViewModelStateCollector(this.$viewModel, this.$onUpdate, this.$vmState$delegate, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((ViewModelStateCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.checkResult(obj);
    // Argument order matters: the previous entry comes first and the current state entry second.
    this.$onUpdate.invoke(new NavBackStackEntryUpdate(this.$viewModel.getPreviousEntry(), (NavBackStackEntry) this.$vmState$delegate.getValue()));
    return Unit.INSTANCE;
  }
}
