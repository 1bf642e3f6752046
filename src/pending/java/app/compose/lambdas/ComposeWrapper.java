/*
 * Stores a modifier, an item list, a click callback and changed flags, and on invoke makes one
 * rendering call chosen by mode. Mode 0 calls G1_2.J, modes 1 and 2 both call BaseState.render,
 * and any other mode calls G1_2.U. Every branch uses the caller's composer and ignores the changed
 * argument passed in. Each passes the stored flags with bit 0 set after updateChangedFlags and
 * returns Unit.
 */
package app.compose.lambdas;

import androidx.compose.ui.t_2;

import app.functions.Callback2;
import app.lang.Unit;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.state.BaseState;

import com.google.android.gms.internal.measurement.G1_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComposeWrapper implements Callback2 {
    /**
     * Selects the call made by invoke; only 0, 1 and 2 have their own branches.
     */
    public final int mode;

    public final List items;
    public final t_2 modifier;
    public final Function1 onClick;
    public final int changed;

    /**
     * The four-argument form always uses mode 0.
     */
    public ComposeWrapper(t_2 modifier, List items, Function1 onClick, int changed) {
        this.mode = 0;
        this.modifier = modifier;
        this.items = items;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Here mode is the second argument; any value other than 0, 1 or 2 takes the default branch.
     */
    public ComposeWrapper(int changed, int mode, t_2 modifier, List items, Function1 onClick) {
        this.mode = mode;
        this.items = items;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();

                // Bit 0 is ORed into the stored flags, so 4 becomes 5, before updateChangedFlags.
                int changed = ComposeUtils.updateChangedFlags(this.changed | 1);
                G1_2.J(changed, composer, this.modifier, this.items, this.onClick);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();

                int changed = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Modes 1 and 2 make the same call with the same arguments.
                BaseState.render(changed, composer, this.modifier, this.items, this.onClick);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();

                int changed = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Identical to mode 1.
                BaseState.render(changed, composer, this.modifier, this.items, this.onClick);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();

                int changed = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Reached for every mode other than 0, 1 and 2.
                G1_2.U(changed, composer, this.modifier, this.items, this.onClick);
                return Unit.INSTANCE;
            }
        }
    }
}
