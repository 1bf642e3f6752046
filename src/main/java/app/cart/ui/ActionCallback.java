/*
 * A click action whose behaviour is fixed by the $switching code given at construction. Codes 0
 * and 1 read a FieldState from $valueState and, only when it is valid, pass its text to
 * $onValueUpdate. Code 2 hands both captured values to SingleChoiceQuestionKt.a and returns its
 * result. Any other code writes false into $valueState and then sends
 * CollapseFilterEvent.INSTANCE. Both constructors store the same three fields and differ only in
 * argument order.
 */
package app.cart.ui;

import app.tallatro.state.CollapseFilterEvent;

import composeruntime.MutableState;

import corelib.Unit;

import app.flow4.FieldState;

import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt;

import kotlin.jvm.functions.Function1;

import lambdas.ClickAction;

public final class ActionCallback implements ClickAction {
    public final int $switching;
    public final Function1 $onValueUpdate;
    public final MutableState $valueState;

    public ActionCallback(MutableState mutableState, Function1 function1, int i) {
        this.$switching = i;
        this.$valueState = mutableState;
        this.$onValueUpdate = function1;
    }

    public ActionCallback(Function1 function1, MutableState mutableState, int i) {
        this.$switching = i;
        this.$onValueUpdate = function1;
        this.$valueState = mutableState;
    }

    @Override
    public final Object invoke() {
        String value;
        // Cases 0 and 1 run identical code, and so do case 3 and default. For example, a
        // $switching of 7 takes the default branch and behaves exactly like 3.
        switch (this.$switching) {
            case 0:
                {
                    MutableState valueState = this.$valueState;
                    // Only a valid field passes its text on.
                    if (((FieldState) valueState.getValue()).isValid) {
                        // The state is read a second time here rather than reused from the
                        // validity check, so the text comes from whatever value the state holds at
                        // this moment.
                        value = ((FieldState) valueState.getValue()).fieldValue.a.b;
                        this.$onValueUpdate.invoke(value);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MutableState valueState = this.$valueState;
                    if (((FieldState) valueState.getValue()).isValid) {
                        value = ((FieldState) valueState.getValue()).fieldValue.a.b;
                        this.$onValueUpdate.invoke(value);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                return SingleChoiceQuestionKt.a(this.$valueState, this.$onValueUpdate);
            case 3:
                // The state is set to false before the event is sent, so any read of the state
                // inside the callback already sees false.
                this.$valueState.setValue(Boolean.FALSE);
                this.$onValueUpdate.invoke(CollapseFilterEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.$valueState.setValue(Boolean.FALSE);
                this.$onValueUpdate.invoke(CollapseFilterEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
