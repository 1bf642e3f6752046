/*
 * Runs a one-shot coroutine body. When the verification state is active, it calls b(true) on the
 * focus requester and then a() on the controller if one is present. invoke builds a fresh copy
 * through create and calls invokeSuspend directly with Unit, so the body runs synchronously and
 * never returns a suspended marker.
 */
package app.ui;

import androidx.compose.ui.platform.L0_2;
import androidx.compose.ui.platform.o0_2;

import continuation.Continuation;

import core.Unit;

import app.coroutine.SuspendLambda;

import functions.ComposableLambda;

import intrinsics.CoroutineSingletons;

import scope.CoroutineScope;

import widgets.ResultUtils;

public final class RequestFocusLambda extends SuspendLambda implements ComposableLambda {
    public final androidx.compose.ui.focus.i_2 focusRequester;
    public final L0_2 onFocused;
    public final VerificationState state;

    public RequestFocusLambda(VerificationState verificationState, androidx.compose.ui.focus.i_2 focusRequester, L0_2 controller, Continuation continuation) {
        super(2, continuation);
        this.state = verificationState;
        this.focusRequester = focusRequester;
        this.onFocused = controller;
    }

    @Override // app.coroutine.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        androidx.compose.ui.focus.i_2 requester = this.focusRequester;
        L0_2 controller = this.onFocused;
        return new RequestFocusLambda(this.state, requester, controller, continuation);
    }

    @Override // functions.ComposableLambda
    public final Object invoke(Object obj, Object obj2) {
        RequestFocusLambda lambda = (RequestFocusLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutine.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through throwOnFailure before any focus work is done.
        ResultUtils.throwOnFailure(obj);
        // When active is false, neither call is made and the method just returns Unit.
        if (this.state.active) {
            // The requester must be an m_2 at runtime or this cast throws. Unlike the controller,
            // it is not null-checked.
            androidx.compose.ui.focus.m_2 focusOwner = (androidx.compose.ui.focus.m_2) this.focusRequester;
            focusOwner.b(true);
            L0_2 controller = this.onFocused;
            // A null controller skips only the a() call; b(true) has already run by then.
            if (controller != null) {
                ((o0_2) controller).a();
            }
        }
        return Unit.INSTANCE;
    }
}
