/*
 * Bundles a label and two click actions into a two-argument composable callback that, given a
 * Composer, hands them to one of two renderers chosen by tag. The constructor's argument order
 * fixes the tag: label first gives 1, action first gives 0. The Integer second argument is unboxed
 * and ignored; the stored changed value, with its low bit set, is turned into flags instead.
 */
package app.checkout2;

import app.serialization.CardLayouts;

import checks.Preconditions;

import compose.ComposeUtils;
import compose.Composer;

import core.Unit;

import functions.ClickAction;
import functions.ComposableLambda;

public final class ComposableBlockLambda implements ComposableLambda {
    public final int tag;
    public final String label;
    public final ClickAction primary;
    public final ClickAction secondary;
    public final int changed;

    public ComposableBlockLambda(String label, ClickAction primary, ClickAction secondary, int changed) {
        tag = 1;
        this.label = label;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
    }

    public ComposableBlockLambda(ClickAction primary, ClickAction secondary, String label, int changed) {
        tag = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int tag = this.tag;
        Composer p = (Composer) p0;
        ((Integer) p1).intValue();
        switch (tag) {
            case 0: {
                // The OR sets only the lowest bit before conversion, so a stored 4 becomes 5 and a
                // stored 5 stays 5.
                int flags = ComposeUtils.changedFlags(changed | 1);
                ClickAction primary = this.primary;
                ClickAction secondary = this.secondary;
                CardLayouts.cardSection(flags, p, label, primary, secondary);
                return Unit.INSTANCE;
            }
            default:
                // Tag 1 and any other value send the same flags, Composer, label and actions to
                // Preconditions.requireValid instead of a card layout.
                Preconditions.requireValid(ComposeUtils.changedFlags(changed | 1), p, label, this.primary, this.secondary);
                return Unit.INSTANCE;
        }
    }
}
