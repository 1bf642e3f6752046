/*
 * Recomposition entry that replays a ProgressIndicator.show call with the same variant, flag,
 * timeout and click action it was built with.
 */
package app.payment;

import androidx.compose.runtime.Composer;

import app.recompose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsComposableLambda implements Function2 {
    public final boolean flag;
    public final long timeout;
    public final Function0 onClick;
    public final int variant;
    public final int changed;

    /**
     * The stored boolean is the last parameter here but is passed second to show.
     */
    public ParamsComposableLambda(int variant, int changed, long timeout, Function0 action, boolean flag) {
        this.variant = variant;
        this.flag = flag;
        this.timeout = timeout;
        this.onClick = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        // Bit 0 of the stored changed value is forced on before updateChangedFlags, so 4 becomes 5
        // and 5 stays 5; the incoming int does not feed into this value.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(changed | 1);
        Function0 action = onClick;

        ProgressIndicator.show(variant, flag, timeout, action, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
