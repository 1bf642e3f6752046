/*
 * A coroutine body that calls a() on the stored L0_2, treating it as an o0_2, and completes
 * without suspending. invoke makes a fresh copy through create and runs it at once.
 */
package app.flow4;

import androidx.compose.ui.platform.L0_2;
import androidx.compose.ui.platform.o0_2;

import app.coroutine.SuspendLambda;

import common.ResultKt;
import concurrency.CoroutineScope;
import core.Unit;
import coroutines.Continuation;
import functions.ComposableLambda;
import intrinsics.CoroutineSingletons;

public final class PlatformCleanupCoroutine extends SuspendLambda implements ComposableLambda {
    public final L0_2 view;

    public PlatformCleanupCoroutine(L0_2 view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Keeps the same view. Only the continuation is new, and the scope argument is dropped.
        return new PlatformCleanupCoroutine(this.view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlatformCleanupCoroutine platformCleanupCoroutine = (PlatformCleanupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        platformCleanupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        L0_2 view = this.view;
        // A null view makes the body a no-op. A non-null view must also be an o0_2, or the cast
        // throws ClassCastException.
        if (view != null) {
            ((o0_2) view).a();
        }
        return Unit.INSTANCE;
    }
}
