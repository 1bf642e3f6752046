/*
 * A suspend lambda with an empty body. create ignores its value argument and builds a fresh
 * instance with 2 and the given continuation. invoke calls create, then runs invokeSuspend once
 * with Unit. invokeSuspend only passes its argument through ResultKt.throwOnFailure and then
 * returns Unit, so invoke yields Unit unless that check throws.
 */
package app.cart.ui;

import continuations.Continuation;

import corelib.Unit;

import app.coroutine.SuspendLambda;

import intrinsics.CoroutineSingletons;

import lambdas.ComposableLambda;

import results.ResultKt;

import scopes.CoroutineScope;

public final class ContinuationLambda extends SuspendLambda implements ComposableLambda {
    public ContinuationLambda(int i, Continuation $completion) {
        super(i, $completion);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContinuationLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new instance is created on every invoke, so no state carries over between calls.
        ContinuationLambda lambda = (ContinuationLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
