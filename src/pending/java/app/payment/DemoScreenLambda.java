/*
 * Single lambda class that covers five composable bodies, each taking one label string, chosen by
 * the dispatch index fixed at construction. Each branch first skips drawing through Z() when the
 * low two changed bits equal 2 and I() is true. Otherwise it calls one helper with the label.
 * Indexes 0 to 4 have their own cases, and any other index, negative or above 4, falls to the
 * default branch.
 */
package app.payment;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.t_2;

import app.runtime.Composer;

public final class DemoScreenLambda implements app.functions.ComposableLambda {
    /**
     * Label passed to every branch. It may be null, and only the default branch turns null into an
     * empty string.
     */
    public final String $label;
    public final int $$dispatchIndex;

    public DemoScreenLambda(final String payemntsystemFildsName, final int dispatchIndex) {
        this.$$dispatchIndex = dispatchIndex;
        this.$label = payemntsystemFildsName;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The index is final, so one instance always runs the same branch. For example, index 3
        // always draws a SectionTitle with a modifier, and index 7 always runs the default branch.
        switch ($$dispatchIndex) {
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.I()) {
                        composerImpl.Z();
                        return app.core.Unit.INSTANCE;
                    }
                }
                app.serialization.CardLayouts.SectionTitle(this.$label, null, false, composer, 0, 6);
                return app.core.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.I()) {
                        composerImpl.Z();
                        return app.core.Unit.INSTANCE;
                    }
                }
                // Here the label is the second argument, with null in the first position and the
                // trailing pair 0, 2.
                app.parcelwriter.AddressTextField.Content(null, this.$label, composer, 0, 2);
                return app.core.Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.I()) {
                        composerImpl.Z();
                        return app.core.Unit.INSTANCE;
                    }
                }
                // Case 3 differs from case 1 only in passing this modifier, built by c_2.K from
                // t_2.p0, and the flag pair 432, 0 instead of null and 0, 6.
                final t_2 modifierChain = androidx.compose.foundation.layout.c_2.K(t_2.p0,
                        4, 0.0F, 0.0F, 0.0F, 14);
                app.serialization.CardLayouts.SectionTitle(this.$label, modifierChain, false, composer, 432, 0);
                return app.core.Unit.INSTANCE;
            }
            case 4: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.I()) {
                        composerImpl.Z();
                        return app.core.Unit.INSTANCE;
                    }
                }
                app.compose.UiHelpers.textLabel(this.$label, null, false, composer, 0, 6);
                return app.core.Unit.INSTANCE;
            }
            // Although it sits before case 0 in the source, this branch runs only for indexes
            // outside 0 to 4, because Java matches case labels regardless of their order.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.I()) {
                        composerImpl.Z();
                        return app.core.Unit.INSTANCE;
                    }
                }
                String text = this.$label;
                // A null label renders here as empty text, unlike the other branches, which pass
                // the label through as is.
                final String displayText = text == null ? "" : text;
                final t_2 modifier2 = androidx.compose.foundation.layout.N0_2.d(
                        t_2.p0, 1.0F);
                app.ui.focus.TextLayout.Text(displayText, modifier2, composer, 48);
                return app.core.Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.I()) {
                        composerImpl.Z();
                        return app.core.Unit.INSTANCE;
                    }
                }
                app.common.ErrorState.CardContainer(this.$label, composer, 0);
                return app.core.Unit.INSTANCE;
            }
        }
    }
}
