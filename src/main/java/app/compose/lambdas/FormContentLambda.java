/*
 * Stores a holder, an enabled flag, nine callbacks and two changed-bit ints, and replays them into
 * ActionSheet.showForm when invoked with a Composer. The Integer argument is unboxed, so a
 * non-Integer throws ClassCastException and null throws NullPointerException, but its value is
 * discarded. Fields are final, so repeated invoke calls pass identical captured arguments.
 */
package app.compose.lambdas;

import kotlin.jvm.functions.Function1;

import runtime.ComposeUtils;
import runtime.Composer;
import sheets.ActionSheet;
import functions.ClickAction;
import functions.ComposableLambda;
import core.Unit;

/**
 * Forwards the captured form arguments to ActionSheet.showForm with updated changed flags.
 */
public final class FormContentLambda implements ComposableLambda {
    public final PaymentMethodHolder state;
    public final boolean enabled;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final ClickAction onThird;
    public final Function1 onFourth;
    public final Function1 onFifth;
    public final Function1 onSixth;
    public final ClickAction onSeventh;
    public final Function1 onEighth;
    public final Function1 onNinth;
    public final int changed;
    public final int changedNext;

    public FormContentLambda(PaymentMethodHolder state, boolean enabled, Function1 onFirst,
                             Function1 onSecond, ClickAction onThird, Function1 onFourth,
                             Function1 onFifth, Function1 onSixth, ClickAction onSeventh,
                             Function1 onEighth, Function1 onNinth, int changed, int changedNext) {
        this.state = state;
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
        this.onSeventh = onSeventh;
        this.onEighth = onEighth;
        this.onNinth = onNinth;
        this.changed = changed;
        this.changedNext = changedNext;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Bit 0 is forced on before changedFlags runs, e.g. changed 4 goes in as 5, while
        // changedNext on the next line goes in without that bit; the two results are passed as the
        // last two arguments.
        int flags = ComposeUtils.changedFlags(changed | 1);
        int changed2 = ComposeUtils.changedFlags(changedNext);
        ActionSheet.showForm(state, enabled, onFirst, onSecond, onThird, onFourth,
                onFifth, onSixth, onSeventh, onEighth, onNinth, composer, flags, changed2);
        return Unit.INSTANCE;
    }
}
