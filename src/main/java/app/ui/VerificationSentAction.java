/*
 * Coroutine body that runs only when the verification state reports a code was sent. It then shows
 * a short toast saying so and calls the onSent action. create copies state, context and callback
 * into a new instance bound to the given continuation. invoke runs that instance's body at once,
 * and the body never suspends.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import base.Unit;

import com.velrevex.tallatro.R;

import coroutines.Continuation;

import functions.ClickAction;
import functions.ComposableLambda;

import intrinsics.CoroutineSingletons;

import result.ResultKt;

import app.coroutine.SuspendLambda;

public final class VerificationSentAction extends SuspendLambda implements ComposableLambda {
    public final VerificationState $state;
    public final Context context;
    public final ClickAction $onSent;

    public VerificationSentAction(VerificationState state, Context context, ClickAction onSent, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
        this.context = context;
        this.$onSent = onSent;
    }

    @Override // functions.ComposableLambda
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument goes to create, which ignores it.
        return ((VerificationSentAction) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        Context context = this.context;
        ClickAction clickAction = this.$onSent;
        return new VerificationSentAction(this.$state, context, clickAction, continuation);
    }

    @Override // app.coroutine.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the state is read.
        ResultKt.throwOnFailure(obj);
        // When codeSent is false, the body returns Unit without any side effect.
        if (this.$state.codeSent) {
            // Duration 0 is Toast.LENGTH_SHORT; the toast is shown before onSent runs.
            Toast.makeText(this.context, R.string.stripe_verification_code_sent, 0).show();
            this.$onSent.invoke();
        }
        return Unit.INSTANCE;
    }
}
