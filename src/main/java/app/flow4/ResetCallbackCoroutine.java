/*
 * A coroutine body that calls update(0) on its stored ClickHandler and returns Unit without
 * suspending. invoke builds a fresh instance with create from the given continuation and runs
 * invokeSuspend on it right away. Its behaviour matches ClearCallbackCoroutine step for step.
 */
package app.flow4;

import app.coroutine.SuspendLambda;

import common.ResultKt;
import concurrency.CoroutineScope;
import core.Unit;
import coroutines.Continuation;
import functions.ComposableLambda;
import input.ClickHandler;
import intrinsics.CoroutineSingletons;

public final class ResetCallbackCoroutine extends SuspendLambda implements ComposableLambda {
    public final ClickHandler callback;

    public ResetCallbackCoroutine(ClickHandler clickHandler, Continuation continuation) {
        super(2, continuation);
        this.callback = clickHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetCallbackCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetCallbackCoroutine resetCallbackCoroutine = (ResetCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value invokeSuspend returns is not used; invoke returns Unit either way.
        resetCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.callback.update(0);
        return Unit.INSTANCE;
    }
}
