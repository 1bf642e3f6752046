/*
 * Captures an item, enabled flag, text, elevation, click action and changed-bit int, and on invoke
 * passes them with the Composer to ActionSheet.showItem. The Integer argument is unboxed and
 * ignored.
 */
package app.compose.lambdas;

import payments.PaymentRequest;
import runtime.ComposeUtils;
import runtime.Composer;
import sheets.ActionSheet;
import functions.ClickAction;
import functions.ComposableLambda;
import core.Unit;

/**
 * Forwards the captured item arguments to ActionSheet.showItem with updated changed flags.
 */
public final class ItemClickContentLambda implements ComposableLambda {
    public final PaymentRequest item;
    public final boolean enabled;
    public final String text;
    public final float elevation;
    public final ClickAction onClick;
    public final int changed;

    public ItemClickContentLambda(PaymentRequest item, boolean enabled, String text, float elevation,
                                  ClickAction onClick, int changed) {
        this.item = item;
        this.enabled = enabled;
        this.text = text;
        this.elevation = elevation;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Bit 0 of changed is set before changedFlags, e.g. 2 goes in as 3; the argument order
        // matches the constructor's.
        int flags = ComposeUtils.changedFlags(changed | 1);
        ActionSheet.showItem(item, enabled, text, elevation, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
