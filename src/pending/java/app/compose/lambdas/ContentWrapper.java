/*
 * Stores a text, a modifier and changed flags, and on invoke makes one rendering call chosen by
 * mode. Mode 0 calls f2_2.I, 1 calls CardLayouts.render, 2 calls ParcelUtils.renderErrorText, 3
 * calls BaseState.renderState, and any other mode calls FocusState.render. Each branch uses the
 * caller's composer and ignores the changed argument passed in. Each passes the stored flags with
 * bit 0 set after updateChangedFlags and returns Unit.
 */
package app.compose.lambdas;

import androidx.compose.ui.t_2;

import app.functions.Callback2;
import app.json.nodes.ParcelUtils;
import app.lang.Unit;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.serialization.CardLayouts;
import app.state.BaseState;
import app.ui.focus.FocusState;

import com.google.android.gms.internal.measurement.f2_2;

public final class ContentWrapper implements Callback2 {
    /**
     * Selects the call made by invoke; 0 to 3 have their own branches.
     */
    public final int mode;

    public final String text;
    public final t_2 modifier;
    public final int changed;

    /**
     * mode is taken as given, so any value above 3 or below 0 falls to the default branch.
     */
    public ContentWrapper(int changed, int mode, t_2 modifier, String text) {
        this.mode = mode;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();

                // Bit 0 is ORed into the stored flags, so 2 becomes 3, before updateChangedFlags.
                int changed = ComposeUtils.updateChangedFlags(this.changed | 1);
                f2_2.I(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();

                int changed = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Same argument order as every other branch: text, modifier, composer, flags.
                CardLayouts.render(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();

                int changed = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Passes the stored text and modifier unchanged.
                ParcelUtils.renderErrorText(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();

                int changed = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Passes the stored text and modifier unchanged.
                BaseState.renderState(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();

                int changed = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Reached for every mode other than 0 to 3.
                FocusState.render(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
