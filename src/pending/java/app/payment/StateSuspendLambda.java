/*
 * A coroutine body that hands a CardDetailsEntry to its owning ScreenContent. invoke builds a
 * fresh copy bound to the entry and continuation, then runs invokeSuspend, which returns the
 * owner's handleEntry result for that entry and the owner's entryState.
 */
package app.payment;

import app.common.ScreenEvent;
import app.continuation.Continuation;
import app.core.Unit;
import app.coroutine.SuspendLambda;
import app.functions.ComposableLambda;
import app.intrinsics.CoroutineSingletons;

public final class StateSuspendLambda extends SuspendLambda implements ComposableLambda {
    public Object state;
    public final ScreenContent owner;

    public StateSuspendLambda(ScreenContent screenContent, Continuation continuation) {
        super(2, continuation);
        owner = screenContent;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call builds a new instance holding its own entry, so the receiver's state field is
        // left untouched.
        StateSuspendLambda lambda = new StateSuspendLambda(owner, continuation);
        lambda.state = value;

        return lambda;
    }

    @Override
    public final Object invoke(Object entry, Object continuation) {
        // An argument that is not a CardDetailsEntry fails here with ClassCastException before any
        // work runs.
        return ((StateSuspendLambda) this.create((CardDetailsEntry) entry, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure runs on the incoming result before the stored entry is read.
        ScreenEvent.throwOnFailure(result);
        CardDetailsEntry entry = (CardDetailsEntry) this.state;

        ScreenContent screenContent = this.owner;
        // entryState is read when the body runs, not when the lambda was created, so it reflects
        // the owner's current value.
        return screenContent.handleEntry(entry, screenContent.entryState);
    }
}
