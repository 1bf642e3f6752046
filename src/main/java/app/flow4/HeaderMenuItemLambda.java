/*
 * Stores the arguments of one of two composable calls and replays that call on the composer given
 * to invoke. Variant 0 calls HomeScreens.ActionButton with Integer labels and returns Unit.
 * Variant 1 calls HeaderMenuItemRowKt.e with String labels and returns that call's own result.
 * Which constructor runs fixes the variant. The labels are kept as Object so both shapes share the
 * same fields, and each branch casts them back to the type its constructor accepted.
 */
package app.flow4;

import androidx.compose.ui.t_2;

import functions.ClickAction;
import functions.ComposableLambda;

import io.intercom.android.sdk.m5.conversation.ui.components.HeaderMenuItemRowKt;

import lang.Unit;

import runtime.ComposeUtils;
import runtime.Composer;

public final class HeaderMenuItemLambda implements ComposableLambda {
    public final int variant;
    public final t_2 modifier;
    public final int index;
    public final long seed;
    /**
     * Holds an Integer for variant 0 and a String for variant 1, matching the constructor used.
     * The branch casts rely on that pairing.
     */
    public final Object labelText;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final Object trailingText;
    public final ClickAction action;
    public final int flags;
    public final int flags2;

    /**
     * Fixes variant 0. The labels arrive as Integers and index comes before seed.
     */
    public HeaderMenuItemLambda(t_2 modifier, int index, long seed, Integer labelText, boolean isEnabled, boolean isSelected, Integer trailingText, ClickAction action, int flags, int flags2) {
        this.variant = 0;
        this.modifier = modifier;
        this.index = index;
        this.seed = seed;
        this.labelText = labelText;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.trailingText = trailingText;
        this.action = action;
        this.flags = flags;
        this.flags2 = flags2;
    }

    /**
     * Fixes variant 1. The parameter order differs from the other constructor: labelText precedes
     * index, and seed comes just before the flags.
     */
    public HeaderMenuItemLambda(t_2 modifier, String labelText, int index, String trailingText, boolean isEnabled, boolean isSelected, ClickAction action, long seed, int flags, int flags2) {
        this.variant = 1;
        this.modifier = modifier;
        this.labelText = labelText;
        this.index = index;
        this.trailingText = trailingText;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.action = action;
        this.seed = seed;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override // functions.ComposableLambda
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // flags has its low bit set before conversion, so 8 becomes 9. flags2 is passed as
                // stored.
                int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
                ClickAction clickAction = this.action;
                int flags2 = this.flags2;
                HomeScreens.ActionButton(this.modifier, this.index, this.seed, (Integer) this.labelText, this.isEnabled, this.isSelected, (Integer) this.trailingText, clickAction, composer, changed, flags2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // Unlike variant 0, this branch uses the caller's int and passes both captured
                // flag words raw.
                int intValue = (Integer) obj2;
                // The return value is whatever e produces, not a fixed Unit.
                return HeaderMenuItemRowKt.e(this.modifier, (String) this.labelText, this.index, (String) this.trailingText, this.isEnabled, this.isSelected, this.action, this.seed, this.flags, this.flags2, composer, intValue);
            }
        }
    }
}
