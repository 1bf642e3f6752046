/*
 * Reads two X.c0_2 state holders and passes a pair of values to a two-argument callback. The
 * constructor's parameter order, with the callback last or first, selects mode 1 or mode 0.
 */
package app.cart.ui;

import X.g1_2;

/**
 * Action that passes two state values to a two-argument callback.
 *
 * In mode 1 both values must be flagged before their text is passed on.
 */
public final class StatePairAction implements rd.a_2 {

    public final int mode;
    public final X.c0_2 leftState;
    public final X.c0_2 rightState;
    public final rd.d_2 onPair;

    public StatePairAction(
            X.c0_2 leftState,
            X.c0_2 rightState,
            rd.d_2 onPair) {
        this.mode = 1;
        this.leftState = leftState;
        this.rightState = rightState;
        this.onPair = onPair;
    }

    public StatePairAction(
            rd.d_2 onPair,
            X.c0_2 leftState,
            X.c0_2 rightState) {
        this.mode = 0;
        this.onPair = onPair;
        this.leftState = leftState;
        this.rightState = rightState;
    }

    @Override
    public Object invoke() {
        if (mode == 0) {
            // Mode 0 forwards both raw values, whatever their types.
            Object leftValue = leftState.getValue();
            Object rightValue = rightState.getValue();
            onPair.invoke(leftValue, rightValue);
        } else {
            g1_2 left = leftState;
            // Both values must be b5.p0_2 with b true; otherwise the callback is skipped. When
            // both pass, the string at a.a.b of each value goes to the callback, left first.
            if (((b5.p0_2) left.getValue()).b) {
                g1_2 right = rightState;
                if (((b5.p0_2) right.getValue()).b) {
                    String leftText = ((b5.p0_2) left.getValue()).a.a.b;
                    String rightText = ((b5.p0_2) right.getValue()).a.a.b;
                    onPair.invoke(leftText, rightText);
                }
            }
        }
        return cd.A_2.a;
    }
}
