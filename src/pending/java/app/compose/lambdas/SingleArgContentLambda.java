/*
 * Holds one CountryOption and a changed-bit int, and on invoke passes them with the Composer to
 * ActionSheet.show in mode 0 or BaseState.render otherwise. The Integer argument is unboxed and
 * ignored.
 */
package app.compose.lambdas;

import state.BaseState;
import options.CountryOption;
import runtime.ComposeUtils;
import runtime.Composer;
import sheets.ActionSheet;
import functions.ComposableLambda;
import core.Unit;

/**
 * Merged single-arg content composable lambdas.
 * mode: 0=ActionSheet.show, 1=BaseState.render.
 */
public final class SingleArgContentLambda implements ComposableLambda {
    public final int mode;
    public final CountryOption holder;
    public final int changed;
    /**
     * mode is not range-checked: 0 selects ActionSheet.show and any other value, e.g. 1 or -1,
     * selects BaseState.render.
     */
    public SingleArgContentLambda(CountryOption holder, int changed, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.changed = changed;
    }
    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        switch (mode) {
            case 0: {
                // Bit 0 of changed is set before changedFlags, e.g. 2 goes in as 3.
                int flags = ComposeUtils.changedFlags(changed | 1);
                ActionSheet.show(holder, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ComposeUtils.changedFlags(changed | 1);
                BaseState.render(holder, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
