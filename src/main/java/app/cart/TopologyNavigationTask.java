/*
 * Asks the topology activity's navigator to resolve where to go, passing the activity and the
 * value r0_2.g returns for it; invoke makes a copy through create and runs it at once, returning
 * Unit.
 */
package app.cart;

import com.velrevex.tallatro.ui.activity.TopologyActivity;

import app.coroutine.SuspendLambda;
import app.tallatro.nav.AppNavigator;

import coroutines.Continuation;
import functions.ComposableLambda;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import results.ResultKt;
import scope.CoroutineScope;

public final class TopologyNavigationTask extends SuspendLambda implements ComposableLambda {
    public final TopologyActivity activity;

    public TopologyNavigationTask(TopologyActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the activity carries over to the copy that invoke runs.
        return new TopologyNavigationTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TopologyNavigationTask topologyNavigationTask = (TopologyNavigationTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        topologyNavigationTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TopologyActivity topologyActivity = this.activity;
        AppNavigator appNavigator = topologyActivity.getMoNavi();
        androidx.lifecycle.G_2 lifecycleScope = androidx.lifecycle.r0_2.g(topologyActivity);
        // getIntent must return a non-null intent here, or this line throws before the navigator
        // is asked.
        topologyActivity.getIntent().getExtras();
        // resolve$default runs inside this body, so invoke returns only after it does.
        AppNavigator.resolve$default(appNavigator, topologyActivity, lifecycleScope, 8);
        return Unit.INSTANCE;
    }
}
