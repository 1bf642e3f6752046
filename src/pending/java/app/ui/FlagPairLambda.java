/*
 * Replays a composable that takes two booleans and a click action. Kind 0 calls G1_2.T and any
 * other kind calls TogglePair.Content, both with the captured values in the same order. As
 * elsewhere, bit 0 is set on the stored flags, so a stored 2 is passed on as 3. The Integer
 * argument only forces a cast, and Unit is always returned.
 */
package app.ui;

import com.google.android.gms.internal.measurement.G1_2;

import core.Unit;

import functions.ClickAction;
import functions.ComposableLambda;

import runtime.ComposeUtils;
import runtime.Composer;

import toggles.TogglePair;

public final class FlagPairLambda implements ComposableLambda {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final ClickAction content;
    public final int changedFlags;
    public final int kind;

    /**
     * z becomes firstFlag and z3 becomes secondFlag, and both targets receive them in that order.
     * Swapping the arguments at the call site therefore swaps them downstream without any type
     * error.
     */
    public FlagPairLambda(boolean z, boolean z3, ClickAction clickAction, int i, int i2) {
        this.kind = i2;
        this.firstFlag = z;
        this.secondFlag = z3;
        this.content = clickAction;
        this.changedFlags = i;
    }

    @Override // functions.ComposableLambda
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                G1_2.T(this.firstFlag, this.secondFlag, this.content, composer, changed);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                TogglePair.Content(this.firstFlag, this.secondFlag, this.content, composer2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
