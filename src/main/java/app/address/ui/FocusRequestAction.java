/*
 * Click action that, when invoked, first passes the captured focusState to i_2.a, then runs the
 * wrapped action and returns VoidResult.INSTANCE.
 */
package app.address.ui;

import core.VoidResult;

public final class FocusRequestAction
implements functions.ClickAction {
    /**
     * Chooses a switch branch in invoke. Every branch, the default included, makes the same two
     * calls in the same order, so any int value behaves alike.
     */
    public final int kind;
    public final androidx.compose.ui.focus.i_2 focusState;
    public final functions.ClickAction action;

    public FocusRequestAction(final androidx.compose.ui.focus.i_2 focusState, final functions.ClickAction action, final int kind) {
        this.kind = kind;
        this.focusState = focusState;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        final int n = this.kind;
        Object result = null;
        switch (n) {
            // The focus call runs before the wrapped action. If the action throws, the focus step
            // has already happened and no result is returned.
            case 0: {
                androidx.compose.ui.focus.i_2.a(this.focusState);
                this.action.invoke();
                result = VoidResult.INSTANCE;
                break;
            }
            case 1: {
                androidx.compose.ui.focus.i_2.a(this.focusState);
                this.action.invoke();
                result = VoidResult.INSTANCE;
                break;
            }
            case 2: {
                androidx.compose.ui.focus.i_2.a(this.focusState);
                this.action.invoke();
                result = VoidResult.INSTANCE;
                break;
            }
            case 3: {
                androidx.compose.ui.focus.i_2.a(this.focusState);
                this.action.invoke();
                result = VoidResult.INSTANCE;
                break;
            }
            default: {
                androidx.compose.ui.focus.i_2.a(this.focusState);
                this.action.invoke();
                result = VoidResult.INSTANCE;
                break;
            }
        }
        return result;
    }
}
