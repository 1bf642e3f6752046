/*
 * Callback that, when enabled, hands a new reveal task on block to B_2.B with the given scope,
 * then always runs the wrapped action and returns its result. kind picks the task: 0 uses
 * PrimaryRevealTask and any other value uses SecondaryRevealTask.
 */
package app.ui.compose;

import Dd.B_2;
import Dd.y_2;

public final class BooleanCheckLambda implements rd.a_2 {
    public final int kind;
    public final boolean enabled;
    public final y_2 scope;
    public final rd.a_2 action;
    public final RevealState block;

    public BooleanCheckLambda(boolean enabled, y_2 scope, rd.a_2 action, RevealState block, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.scope = scope;
        this.action = action;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.enabled) {
                    B_2.B(this.scope, null, null, new PrimaryRevealTask(this.block, null), 3);
                }
                // The action runs whether or not enabled is set; only the task start depends on
                // it, so a disabled instance still returns the action's result.
                return this.action.invoke();
            default:
                if (this.enabled) {
                    B_2.B(this.scope, null, null, new SecondaryRevealTask(this.block, null), 3);
                }
                return this.action.invoke();
        }
    }
}
