/*
 * Stores the arguments for one of two composable calls and replays that call when invoked with a
 * Composer and an int. The first constructor sets kind 0, which calls
 * ConfigScreensKt.ScaffoldWithTopBar. The second sets kind 1, which calls Preconditions.ToggleRow.
 * Because the two shapes share fields, modifier, onChange, config and content each hold a
 * different type depending on kind, and the casts in invoke rely on that pairing.
 */
package app.flow4;

import androidx.compose.foundation.layout.y0_2;

import app.address.ui.ContentLambda;

import common.Preconditions;
import core.Unit;
import functions.ComposableLambda;

import kotlin.jvm.functions.Function1;

import runtime.ComposeUtils;
import runtime.Composer;
import app.tallatro.event.ScreenContentState;
import app.tallatro.event.TopBarBuilder;

public final class BoolLambda implements ComposableLambda {
    public final boolean checked;
    /**
     * Fixed by the constructor used: 0 or 1. Any value other than 0 takes the ToggleRow branch.
     */
    public final int kind;
    public final Object modifier;
    public final Object content;
    public final Object onChange;
    public final Object config;
    public final boolean enabled;
    /**
     * The changed-flags captured at construction. invoke always sets bit 0 on them before the
     * call.
     */
    public final int arg0;

    public BoolLambda(boolean z, ScreenContentState screenContentState, TopBarBuilder topBarBuilder, y0_2 padding, boolean z2, composable.ComposableLambda composableLambda, int i) {
        this.kind = 0;
        this.enabled = z;
        this.modifier = screenContentState;
        this.onChange = topBarBuilder;
        this.config = padding;
        this.checked = z2;
        this.content = composableLambda;
        this.arg0 = i;
    }

    public BoolLambda(androidx.compose.ui.t_2 modifier, boolean z, boolean z2, Function1 function1, ContentLambda contentLambda, ContentLambda contentLambda2, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = z;
        this.checked = z2;
        this.onChange = function1;
        this.config = contentLambda;
        this.content = contentLambda2;
        this.arg0 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The int argument must be a Number, but its value is dropped. Only arg0 reaches
                // updateChangedFlags, with bit 0 set, so 4 becomes 5.
                int flags = ComposeUtils.updateChangedFlags(this.arg0 | 1);
                // The constructor filled content with a composable.ComposableLambda, so this cast
                // succeeds only if that object is also an f0.c_2.
                f0.c_2 work = (f0.c_2) this.content;
                ConfigScreensKt.ScaffoldWithTopBar(this.enabled, (ScreenContentState) this.modifier, (TopBarBuilder) this.onChange, (y0_2) this.config, this.checked, work, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = ComposeUtils.updateChangedFlags(this.arg0 | 1);
                ContentLambda contentLambda = (ContentLambda) this.config;
                ContentLambda contentLambda2 = (ContentLambda) this.content;
                Preconditions.ToggleRow((androidx.compose.ui.t_2) this.modifier, this.enabled, this.checked, (Function1) this.onChange, contentLambda, contentLambda2, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
