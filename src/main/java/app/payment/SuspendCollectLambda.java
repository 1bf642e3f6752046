/*
 * Suspend lambda that hands the value it receives, which must be a FlowEmitter, to a plain
 * Function1 and completes at once. invoke builds a fresh copy through create, storing the first
 * argument in value, then runs that copy's body with Unit as the resumed result. The body returns
 * Unit rather than a suspension marker, so invoke returns Unit.
 */
package app.payment;

import app.common.CommonKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuspendCollectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 action;
    /**
     * Set only on the copy made by create; an instance from the constructor alone keeps null here.
     */
    public Object value;

    public SuspendCollectLambda(Function1 action, Continuation completion) {
        // Arity 2 matches Function2: the received value plus the continuation.
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SuspendCollectLambda continuation2 = new SuspendCollectLambda(this.action, continuation);
        continuation2.value = value;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to FlowEmitter means any other first argument throws ClassCastException before
        // the action runs.
        SuspendCollectLambda lambda = (SuspendCollectLambda) create((FlowEmitter) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonKt.throwOnFailure(result);
        FlowEmitter action = (FlowEmitter) this.value;
        this.action.invoke(action);
        return Unit.INSTANCE;
    }
}
