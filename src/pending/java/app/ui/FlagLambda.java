/*
 * Replays one of two composables that take only a boolean. Kind 0 calls G1_2.V and every other
 * kind calls LinkSpacer.Content, each with the stored flag, the given composer and the stored
 * flags with bit 0 set. The Integer argument is read only to force its cast, and the result is
 * always Unit.
 */
package app.ui;

import com.google.android.gms.internal.measurement.G1_2;

import core.Unit;

import functions.ComposableLambda;

import linkui.LinkSpacer;

import runtime.ComposeUtils;
import runtime.Composer;

public final class FlagLambda implements ComposableLambda {
    public final boolean flag;
    public final int changedFlags;
    public final int kind;

    public FlagLambda(boolean z, int i, int i2) {
        this.kind = i2;
        this.flag = z;
        this.changedFlags = i;
    }

    @Override // functions.ComposableLambda
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                G1_2.V(this.flag, composer, changed);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                LinkSpacer.Content(this.flag, composer2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
