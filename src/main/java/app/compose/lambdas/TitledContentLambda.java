/*
 * Captures a title, subtitle, weight, click action and changed-bit int, and on invoke forwards
 * them with the Composer to ActionSheet.showTitled. The Integer argument is unboxed and ignored.
 */
package app.compose.lambdas;

import runtime.ComposeUtils;
import runtime.Composer;
import sheets.ActionSheet;
import functions.ClickAction;
import functions.ComposableLambda;
import core.Unit;

/**
 * Forwards the captured title arguments to ActionSheet.showTitled with updated changed flags.
 */
public final class TitledContentLambda implements ComposableLambda {
    public final String title;
    public final String subtitle;
    public final float weight;
    public final ClickAction onClick;
    public final int changed;

    public TitledContentLambda(String title, String subtitle, float weight, ClickAction onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.weight = weight;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Bit 0 of changed is forced on, e.g. 6 goes in as 7, before changedFlags computes the
        // flags passed last.
        int flags = ComposeUtils.changedFlags(changed | 1);
        ActionSheet.showTitled(title, subtitle, weight, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
