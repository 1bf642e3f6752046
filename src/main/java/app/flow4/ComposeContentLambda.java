/*
 * Replays a ConfigScreensKt.DatePickerDialog call on whatever composer is passed in, using the
 * state, content, action and scope captured at construction. Both branches of the switch do the
 * same thing, so the variant value does not alter the call.
 */
package app.flow4;

import androidx.compose.material3.Z3_2;

import functions.ClickAction;
import functions.ComposableLambda;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.ComposeUtils;
import runtime.Composer;

public final class ComposeContentLambda implements ComposableLambda {
    public final int variant;
    public final TallatroDatePickerInit state;
    public final Function1 content;
    public final rd.a_2 action;
    public final Z3_2 scope;
    public final int flags;

    /**
     * The variant comes last in this constructor's arguments, although it is the first field
     * assigned.
     */
    public ComposeContentLambda(TallatroDatePickerInit state, Function1 content, rd.a_2 action, Z3_2 scope, int flags, int variant) {
        this.variant = variant;
        this.state = state;
        this.content = content;
        this.action = action;
        this.scope = scope;
        this.flags = flags;
    }

    @Override // functions.ComposableLambda
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit of the captured flags is set before conversion, so flags 6 becomes 7
                // and flags 7 stays 7. The incoming Integer is unboxed, but the changed value
                // comes only from the captured flags.
                int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
                // Arguments reach DatePickerDialog in the same order they were captured. The
                // composer is the only value taken from this call's arguments.
                ConfigScreensKt.DatePickerDialog(this.state, this.content, this.action, this.scope, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
                ConfigScreensKt.DatePickerDialog(this.state, this.content, this.action, this.scope, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
