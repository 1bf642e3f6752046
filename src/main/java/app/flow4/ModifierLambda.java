/*
 * Replays a ConfigScreensKt.ShimmerBlock call with a stored modifier, width and color when invoked
 * with a Composer and an int whose value is ignored.
 */
package app.flow4;

import core.Unit;
import functions.ComposableLambda;
import runtime.ComposeUtils;
import runtime.Composer;

public final class ModifierLambda implements ComposableLambda {
    public final long color;
    public final androidx.compose.ui.t_2 modifier;
    public final int arg0;
    public final float width;

    public ModifierLambda(androidx.compose.ui.t_2 modifier, float f, long j, int i) {
        this.modifier = modifier;
        this.width = f;
        this.color = j;
        this.arg0 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored flags first, so 0 becomes 1 and 6 becomes 7.
        int flags = ComposeUtils.updateChangedFlags(this.arg0 | 1);
        ConfigScreensKt.ShimmerBlock(this.modifier, this.width, this.color, composer, flags);
        return Unit.INSTANCE;
    }
}
