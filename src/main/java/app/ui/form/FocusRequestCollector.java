/*
 * Suspend block that, run in a coroutine scope, registers a focus callback on that scope's job.
 * invoke builds a fresh copy through create, which stores the scope in L$0, and then runs
 * invokeSuspend on that copy with Unit. invokeSuspend reads L$0, so it depends on create having
 * run first.
 */
package app.ui.form;

import callbacks.FocusRequestCallback;
import continuation.ContinuationHandle;
import core.UnitValue;
import coroutines.CoroutineBuilders;
import coroutines.ScopeHandle;
import functions.TwoArgFunction;
import intrinsics.CoroutineState;
import support.FieldHelpers;
import suspending.SuspendBlock;

public final class FocusRequestCollector extends SuspendBlock implements TwoArgFunction {
    /**
     * Holds the scope passed to create. It stays null on an instance made only by the constructor,
     * so calling invokeSuspend on such an instance fails at the cast and call on L$0.
     */
    public Object L$0;
    public final androidx.compose.ui.focus.u_2 $focusRequester$inlined;

    public FocusRequestCollector(androidx.compose.ui.focus.u_2 focusRequester, ContinuationHandle continuation) {
        super(2, continuation);
        this.$focusRequester$inlined = focusRequester;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        FocusRequestCollector focusRequestCollector = new FocusRequestCollector(this.$focusRequester$inlined, continuation);
        focusRequestCollector.L$0 = value;
        return focusRequestCollector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FocusRequestCollector focusRequestCollector = (FocusRequestCollector) create((ScopeHandle) scope, (ContinuationHandle) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        focusRequestCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // result goes through throwOnFailure before any work is done. The block then returns Unit
        // without ever suspending, and invoke returns Unit too rather than the block's own result.
        FieldHelpers.throwOnFailure(result);
        // Runs the focus callback once the scope's job completes
        CoroutineBuilders.jobOf(((ScopeHandle) this.L$0).getCoroutineContext()).invokeOnCompletion(new FocusRequestCallback(8, this.$focusRequester$inlined));
        return UnitValue.INSTANCE;
    }
}
