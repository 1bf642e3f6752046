/*
 * A click action that writes the captured LoginStep into the captured MutableState. The kind code
 * picks a branch, but case 0 and default perform the same write, so every kind has the same
 * effect.
 */
package app.cart.ui;

import composeruntime.MutableState;

import corelib.Unit;

import lambdas.ClickAction;

public final class StateSetterAction implements ClickAction {
    public final int kind;
    public final LoginStep newValue2;
    public final MutableState state;

    public StateSetterAction(LoginStep loginStep, MutableState mutableState, int i) {
        this.kind = i;
        this.newValue2 = loginStep;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(this.newValue2);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.newValue2);
                return Unit.INSTANCE;
        }
    }
}
