/*
 * Opens a bottom sheet through the activity's main view model, choosing the event's arguments from
 * the ordinal of a menu state captured at construction; invoke builds a fresh copy through create
 * and runs it at once, returning Unit.
 */
package app.cart;

import androidx.compose.material3.i4_2;

import app.coroutine.SuspendLambda;
import app.tallatro.event.BottomSheetOpenEvent;

import coroutines.Continuation;
import functions.ComposableLambda;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import results.ResultKt;
import scope.CoroutineScope;

public final class OrdinalNavigationTask extends SuspendLambda implements ComposableLambda {
    public final i4_2 state;
    public final BaseActivity viewModel;

    public OrdinalNavigationTask(i4_2 menuState, BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        this.state = menuState;
        this.viewModel = baseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OrdinalNavigationTask(this.state, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OrdinalNavigationTask ordinalNavigationTask = (OrdinalNavigationTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ordinalNavigationTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int ordinal = this.state.ordinal();
        BaseActivity baseActivity = this.viewModel;
        // Ordinals 0 and 2 send BottomSheetOpenEvent(1, true); any other ordinal, for example 1 or
        // 3, sends (2, false), so a constant added to i4_2 falls into the second case unless it is
        // listed here.
        if (ordinal == 0 || ordinal == 2) {
            baseActivity.getMainViewModel().handleEvent(new BottomSheetOpenEvent(1, true));
        } else {
            baseActivity.getMainViewModel().handleEvent(new BottomSheetOpenEvent(2, false));
        }
        return Unit.INSTANCE;
    }
}
