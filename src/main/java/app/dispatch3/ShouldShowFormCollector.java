/*
 * Combines three inputs into one Boolean. It is true only when the request is incomplete, no
 * submit is running, isCheckingState holds false, and the card number has exactly 16 characters.
 */
package app.dispatch3;

import app.coroutine.SuspendLambda;
import app.ui.form.IncompleteRequest;
import app.ui.form.FieldValidationStates;
import compose.MutableState;
import core.Unit;
import coroutines.Continuation;
import functions.Function4;
import results.ResultChecks;

public final class ShouldShowFormCollector extends SuspendLambda implements Function4 {
    public FieldValidationStates request;
    public String cardNumber;
    public boolean isSubmitting;
    public final MutableState isCheckingState;

    public ShouldShowFormCollector(MutableState isCheckingState, Continuation completion) {
        super(4, completion);
        this.isCheckingState = isCheckingState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        FieldValidationStates requestValue = (FieldValidationStates) o;
        String number = (String) o1;
        boolean submitting = (Boolean) o2;
        Continuation completion = (Continuation) o3;
        // There is no create step here: invoke copies the three inputs onto a new instance and
        // returns the computed Boolean rather than Unit.
        ShouldShowFormCollector collector = new ShouldShowFormCollector(isCheckingState, completion);
        collector.request = requestValue;
        collector.cardNumber = number;
        collector.isSubmitting = submitting;
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultChecks.throwOnFailure(o);
        FieldValidationStates current = request;
        String number = cardNumber;
        boolean submitting = isSubmitting;
        // Example: incomplete, not submitting, not checking, with a 15-character number gives
        // false, and a 16th character flips it to true. The length check runs last, so a null
        // number throws only once the other checks pass.
        return current instanceof IncompleteRequest && !submitting && !(Boolean) isCheckingState.getValue()
                && number.length() == 16;
    }
}
