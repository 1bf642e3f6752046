/*
 * Click callback that forwards to another ClickAction and returns Unit in place of that action's
 * own result. The switch has thirty branches, cases 0 through 28 plus default, and each makes the
 * same single call. As a result, every int variant, including negative or large values, behaves
 * identically.
 */
package app.flow4;

import functions.ClickAction;

import lang.Unit;

public final class ThunkAction implements ClickAction {
    public final int variant;
    /**
     * The wrapped action is called exactly once per invoke, and its result is dropped. A null here
     * throws NullPointerException on the first click, not at construction.
     */
    public final ClickAction action;

    /**
     * As in ButtonLambda, the variant comes first in the arguments. In the other classes here it
     * comes last.
     */
    public ThunkAction(int variant, ClickAction action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // functions.ClickAction
    public final Object invoke() {
        // For example, variant 3 takes case 3, while variant 29 or -1 falls through to default;
        // all three run action.invoke once.
        switch (this.variant) {
            case 0:
                // An exception thrown by the wrapped action propagates out of invoke unchanged,
                // and no Unit is returned.
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                action.invoke();
                return Unit.INSTANCE;
            case 13:
                action.invoke();
                return Unit.INSTANCE;
            case 14:
                action.invoke();
                return Unit.INSTANCE;
            case 15:
                action.invoke();
                return Unit.INSTANCE;
            case 16:
                action.invoke();
                return Unit.INSTANCE;
            case 17:
                action.invoke();
                return Unit.INSTANCE;
            case 18:
                action.invoke();
                return Unit.INSTANCE;
            case 19:
                action.invoke();
                return Unit.INSTANCE;
            case 20:
                action.invoke();
                return Unit.INSTANCE;
            case 21:
                action.invoke();
                return Unit.INSTANCE;
            case 22:
                action.invoke();
                return Unit.INSTANCE;
            case 23:
                action.invoke();
                return Unit.INSTANCE;
            case 24:
                action.invoke();
                return Unit.INSTANCE;
            case 25:
                action.invoke();
                return Unit.INSTANCE;
            case 26:
                action.invoke();
                return Unit.INSTANCE;
            case 27:
                action.invoke();
                return Unit.INSTANCE;
            case 28:
                action.invoke();
                return Unit.INSTANCE;
            // Catches every value outside 0 through 28 and performs the same single call.
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
