/*
 * Holds a click action, a boolean and a changed-bit int, and when invoked with a Composer sends
 * them to one of several composable targets picked by mode. Every branch computes flags from
 * changed with bit 0 set and passes flags first, then the Composer, the action and the boolean.
 * The Composer cast and Integer unboxing run before the switch, so a wrong argument type fails in
 * any mode. Modes 7 and 8 reach the same target, and any mode outside 0 to 8 falls to
 * LinkSheetContent.render.
 */
package app.compose.lambdas;

import runtime.ComposeUtils;
import runtime.Composer;
import sheets.ActionSheet;
import cards.SectionCards;
import app.eyecare.screens.VisionScreeningScreens;
import providers.ApplicationProvider;
import paymentsheet.compose.ComposeHelpers;
import app.ui3.PrescriptionScreens;
import linksheet.LinkSheetContent;
import functions.ClickAction;
import functions.ComposableLambda;
import core.Unit;

/**
 * Merged composable content lambdas that only capture a flag plus a click action
 * and forward to a target composable with changed-flags.
 * mode: 0=ActionSheet.showFlagged, 1=ActionSheet.showSection, 2=SectionCards.show,
 * 3=SectionCards.showSelected, 4=VisionScreeningScreens.BackButton, 5=ApplicationProvider.provide,
 * 6=ComposeHelpers.ViewMoreButton, 7 and 8=PrescriptionScreens.SaveButton, other=LinkSheetContent.render.
 */
public final class FlaggedContentLambda implements ComposableLambda {
    public final int changed;
    public final boolean expanded;
    public final ClickAction content;
    /**
     * Selects the target in invoke; the three-argument constructor fixes it at 4.
     */
    public final int mode;

    /**
     * mode is stored without a range check, so a negative value or one above 8 routes to the
     * default branch.
     */
    public FlaggedContentLambda(int changed, int mode, ClickAction content, boolean expanded) {
        this.mode = mode;
        this.expanded = expanded;
        this.content = content;
        this.changed = changed;
    }
    /**
     * Builds the VisionScreeningScreens.BackButton variant: same fields, with mode fixed at 4.
     */
    public FlaggedContentLambda(int changed, ClickAction content, boolean expanded) {
        this.mode = 4;
        this.content = content;
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Each case returns, so no branch falls through to the next.
        switch (mode) {
            case 0: {
                int flags = ComposeUtils.changedFlags(changed | 1);
                boolean expanded = this.expanded;
                ActionSheet.showFlagged(flags, composer, this.content, expanded);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = ComposeUtils.changedFlags(changed | 1);
                boolean expanded = this.expanded;
                ActionSheet.showSection(flags, composer, this.content, expanded);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = ComposeUtils.changedFlags(changed | 1);
                boolean expanded = this.expanded;
                SectionCards.show(flags, composer, this.content, expanded);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = ComposeUtils.changedFlags(changed | 1);
                boolean expanded = this.expanded;
                SectionCards.showSelected(flags, composer, this.content, expanded);
                return Unit.INSTANCE;
            }
            // Same call shape as the other cases, with the flags computed inline and expanded read
            // straight from the field.
            case 4: {
                VisionScreeningScreens.BackButton(ComposeUtils.changedFlags(changed | 1), composer, this.content, expanded);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = ComposeUtils.changedFlags(changed | 1);
                boolean expanded = this.expanded;
                ApplicationProvider.provide(flags, composer, this.content, expanded);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = ComposeUtils.changedFlags(changed | 1);
                boolean expanded = this.expanded;
                ComposeHelpers.ViewMoreButton(flags, composer, this.content, expanded);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = ComposeUtils.changedFlags(changed | 1);
                boolean expanded = this.expanded;
                PrescriptionScreens.SaveButton(flags, composer, this.content, expanded);
                return Unit.INSTANCE;
            }
            // Identical to mode 7: both mode values lead to PrescriptionScreens.SaveButton.
            case 8: {
                int flags = ComposeUtils.changedFlags(changed | 1);
                boolean expanded = this.expanded;
                PrescriptionScreens.SaveButton(flags, composer, this.content, expanded);
                return Unit.INSTANCE;
            }
            // Catches every mode not listed, e.g. 9 or -1.
            default: {
                int flags = ComposeUtils.changedFlags(changed | 1);
                boolean expanded = this.expanded;
                LinkSheetContent.render(flags, composer, this.content, expanded);
                return Unit.INSTANCE;
            }
        }
    }
}
