/*
 * A two-argument coroutine body that calls update(0) on the ClickHandler it was built with and
 * finishes without suspending. invoke makes a fresh copy through create and runs invokeSuspend on
 * it straight away, then returns Unit.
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

public final class ClearCallbackCoroutine extends SuspendLambda implements ComposableLambda {
    public final ClickHandler callback;

    public ClearCallbackCoroutine(ClickHandler clickHandler, Continuation continuation) {
        super(2, continuation);
        this.callback = clickHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept. The copy shares the same callback and only takes the new
        // continuation.
        return new ClearCallbackCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearCallbackCoroutine clearCallbackCoroutine = (ClearCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearCallbackCoroutine.invokeSuspend(unit);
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
