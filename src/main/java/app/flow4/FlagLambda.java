/*
 * Captures the arguments for ConfigScreensKt.TopBarProgress or for G1_2.S and replays the call
 * when given a Composer and an int. The String constructor fixes kind 2. The other constructor
 * takes kind from its last argument, and kinds 0 and 1 make the same TopBarProgress call. The text
 * field holds a String or a TopBarBuilder depending on the constructor, and the casts in invoke
 * depend on that.
 */
package app.flow4;

import com.google.android.gms.internal.measurement.G1_2;

import core.Unit;
import functions.ComposableLambda;
import runtime.ComposeUtils;
import runtime.Composer;
import app.tallatro.event.TopBarBuilder;

public final class FlagLambda implements ComposableLambda {
    public final int kind;
    public final Object text;
    public final boolean enabled;
    public final boolean selected;
    public final androidx.compose.ui.t_2 modifier;
    public final int extra;
    public final int flags;

    public FlagLambda(String str, androidx.compose.ui.t_2 modifier, boolean z, boolean z2, int i, int i2) {
        this.kind = 2;
        this.text = str;
        this.modifier = modifier;
        this.enabled = z;
        this.selected = z2;
        this.flags = i;
        this.extra = i2;
    }

    public FlagLambda(boolean z, androidx.compose.ui.t_2 modifier, TopBarBuilder topBarBuilder, boolean z2, int i, int i2, int i3) {
        // The caller picks the kind. Since text holds a TopBarBuilder here, only 0 or 1 fit,
        // because the default branch casts text to String.
        this.kind = i3;
        this.enabled = z;
        this.modifier = modifier;
        this.text = topBarBuilder;
        this.selected = z2;
        this.flags = i;
        this.extra = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // flags gets bit 0 set before updateChangedFlags, so 2 becomes 3. extra is passed
                // through unchanged, and the int argument's value is ignored.
                ConfigScreensKt.TopBarProgress(this.enabled, this.modifier, (TopBarBuilder) this.text, this.selected, composer, ComposeUtils.updateChangedFlags(this.flags | 1), this.extra);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ConfigScreensKt.TopBarProgress(this.enabled, this.modifier, (TopBarBuilder) this.text, this.selected, composer2, ComposeUtils.updateChangedFlags(this.flags | 1), this.extra);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                G1_2.S((String) this.text, this.modifier, this.enabled, this.selected, composer3, ComposeUtils.updateChangedFlags(this.flags | 1), this.extra);
                return Unit.INSTANCE;
        }
    }
}
