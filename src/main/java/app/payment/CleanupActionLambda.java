/*
 * Zero-argument click action that pairs a callback with an optional L0_2 cleanup object, casting
 * it to o0_2 and calling a() around the callback. The kind chosen at construction decides the
 * order: kind 0 runs the cleanup first and then the action, while every other kind runs the action
 * first and the cleanup after. Either way the result is Unit.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CleanupActionLambda implements functions.ClickAction {
    public final androidx.compose.ui.platform.L0_2 cleanup;
    public final Function0 action;
    /**
     * Set to 0 by the two-argument constructor; the three-argument constructor stores any int, and
     * every value other than 0 shares the action-then-cleanup order.
     */
    public final int kind;

    public CleanupActionLambda(androidx.compose.ui.platform.L0_2 cleanup, Function0 action) {
        this.kind = 0;
        this.cleanup = cleanup;
        this.action = action;
    }

    /**
     * The argument order differs from the two-argument constructor: the action comes first here
     * and the cleanup second.
     */
    public CleanupActionLambda(Function0 action, androidx.compose.ui.platform.L0_2 cleanup, int i) {
        this.kind = i;
        this.action = action;
        this.cleanup = cleanup;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.platform.L0_2 cleanup0 = this.cleanup;
                // A null cleanup is skipped and the action still runs; a non-null cleanup that is
                // not an o0_2 throws ClassCastException before the action is reached.
                if (cleanup0 != null) {
                    ((androidx.compose.ui.platform.o0_2) cleanup0).a();
                }
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                // The action runs before the cleanup, so if the action throws, a() is not reached.
                this.action.invoke();
                androidx.compose.ui.platform.L0_2 cleanup1 = this.cleanup;
                if (cleanup1 != null) {
                    ((androidx.compose.ui.platform.o0_2) cleanup1).a();
                }
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                androidx.compose.ui.platform.L0_2 cleanup2 = this.cleanup;
                if (cleanup2 != null) {
                    ((androidx.compose.ui.platform.o0_2) cleanup2).a();
                }
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                androidx.compose.ui.platform.L0_2 cleanup3 = this.cleanup;
                if (cleanup3 != null) {
                    ((androidx.compose.ui.platform.o0_2) cleanup3).a();
                }
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                androidx.compose.ui.platform.L0_2 cleanup4 = this.cleanup;
                if (cleanup4 != null) {
                    ((androidx.compose.ui.platform.o0_2) cleanup4).a();
                }
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                androidx.compose.ui.platform.L0_2 cleanup5 = this.cleanup;
                if (cleanup5 != null) {
                    ((androidx.compose.ui.platform.o0_2) cleanup5).a();
                }
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                androidx.compose.ui.platform.L0_2 cleanup6 = this.cleanup;
                if (cleanup6 != null) {
                    ((androidx.compose.ui.platform.o0_2) cleanup6).a();
                }
                return Unit.INSTANCE;
        }
    }
}
