/*
 * When invoked in a scope, this launches a separate coroutine in that scope and returns. The child
 * runs a FlowCollectBlock over a CacheFlowBuilder that combines the shared auth event flow with a
 * NavigationEffect. That effect is built from the captured activity, navigator, view model and
 * result callback. The outer body does not wait for the child: it returns Unit right after the
 * launch, so the work runs alongside the caller in that scope. create stores the scope, and
 * invokeSuspend reads it.
 */
package app.ui.host;

import android.app.Activity;

import app.bitmap.ComponentAdapter;

import app.coroutine.SuspendLambda;

import app.flow3.AuthEventFlow;
import app.flow3.CacheFlowBuilder;
import app.flow3.FlowCollectBlock;

import continuation.Continuation;

import core.Unit;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;

import functions.ComposableLambda;

import intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function1;

import navigation.NavController;

import results.ResultKt;

public final class ActivityFlowLauncher extends SuspendLambda implements ComposableLambda {
  /**
   * Set by create to the scope passed to invoke; invokeSuspend casts it back to CoroutineScope, so
   * it must be set before the body runs.
   */
  public Object L$0;
  public final AuthEventFlow $sharedFlow;
  public final Activity $activity;
  public final ComponentAdapter $navigator;
  public final NavController $viewModel;
  public final Function1<Exception, Unit> $onResult;

  public ActivityFlowLauncher(AuthEventFlow authEventFlow, Activity activity, ComponentAdapter componentAdapter, NavController navController, Function1 function1, Continuation continuation) {
    super(2, continuation);
    this.$sharedFlow = authEventFlow;
    this.$activity = activity;
    this.$navigator = componentAdapter;
    this.$viewModel = navController;
    this.$onResult = function1;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    ActivityFlowLauncher activityFlowLauncher = new ActivityFlowLauncher(this.$sharedFlow, this.$activity, this.$navigator, this.$viewModel, this.$onResult, continuation);
    // Keeping the scope here is what lets invokeSuspend launch into the caller's scope rather than
    // a new one.
    activityFlowLauncher.L$0 = obj;
    return activityFlowLauncher;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The body's result is returned directly; since the body only launches, that result is Unit.
    return ((ActivityFlowLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.checkResult(obj);
    CoroutineBuilders.launch$default((CoroutineScope) this.L$0, null, null, new FlowCollectBlock(new CacheFlowBuilder(this.$sharedFlow, new NavigationEffect(this.$activity, this.$navigator, this.$viewModel, this.$onResult, null), 3), null), 3);
    return Unit.INSTANCE;
  }
}
