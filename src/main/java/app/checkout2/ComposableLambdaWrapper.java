/*
 * Holds up to five captured values and, when invoked with a Composer and an Integer, dispatches on
 * tag to one of six composable functions. The fields are typed Object and cast per case, so the
 * values supplied must match the case the tag selects, or invoke throws ClassCastException. The
 * two typed constructors fix tag 1 (Color content, payment section) and tag 0 (FormFieldState
 * content, card field); other tags come only through the general constructor. The roles of changed
 * and value differ by case, so a caller must know which case it targets.
 */
package app.checkout2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import app.compose.UiHelpers;

import app.flow4.ConfigScreensKt;

import app.payment.PaymentSectionContent;

import app.serialization.CardLayouts;

import app.ui.form.FormEvent;
import app.ui.form.FormFieldState;
import app.ui.form.FormScreen;

import compose.ComposeUtils;
import compose.Composer;

import f0.c_2;

import core.Unit;

import functions.ComposableLambda;

import interactor.InteractorState;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceButtonStyle;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt;

import app.theme.AppTheme;

public final class ComposableLambdaWrapper implements ComposableLambda {
    public final int tag;
    public final Object content;
    public final boolean enabled;
    public final Object modifier;
    public final int changed;
    public final int value;

    /**
     * The caller picks the tag freely; nothing checks that content and modifier have the types
     * that tag's case will cast them to.
     */
    public ComposableLambdaWrapper(Object content, boolean enabled, Object modifier, int changed, int value, int tag) {
        this.tag = tag;
        this.content = content;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.value = value;
    }

    public ComposableLambdaWrapper(boolean enabled, int changed, Color content, Modifier modifier, int value) {
        tag = 1;
        this.enabled = enabled;
        this.changed = changed;
        this.content = content;
        this.modifier = modifier;
        this.value = value;
    }

    public ComposableLambdaWrapper(boolean enabled, FormFieldState content, int changed, Modifier modifier, int value) {
        tag = 0;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (tag) {
            case 0: {
                Composer p = (Composer) p0;
                ((Integer) p1).intValue();
                // In cases 0 and 1, value feeds the flags while changed is passed as a plain
                // argument; for example, value 6 becomes changedFlags(7).
                int flags = ComposeUtils.changedFlags(this.value | 1);
                CardLayouts.cardField(enabled, (FormFieldState) content, changed, (Modifier) modifier, p, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer p2 = (Composer) p0;
                ((Integer) p1).intValue();
                int flags = ComposeUtils.changedFlags(this.value | 1);
                PaymentSectionContent.paymentSection(enabled, changed, (Color) content, (Modifier) modifier, p2, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer p3 = (Composer) p0;
                ((Integer) p1).intValue();
                // The roles swap in cases 2, 3 and 5: changed feeds the flags and value goes
                // through unchanged as the last argument.
                int flags = ComposeUtils.changedFlags(this.changed | 1);
                UiHelpers.interactorContent((InteractorState) content, enabled, (Modifier) modifier, p3, flags, value);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer p4 = (Composer) p0;
                ((Integer) p1).intValue();
                int flags = ComposeUtils.changedFlags(this.changed | 1);
                ConfigScreensKt.ThemedContent((AppTheme) content, enabled, (c_2) modifier, p4, flags, value);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer p5 = (Composer) p0;
                // Case 4 alone keeps the incoming integer, passes changed and value untouched, and
                // returns the callee's result instead of Unit.
                int intValue = (Integer) p1;
                return TeamPresenceComponentKt.b((ArticleViewState.TeamPresenceState) content, enabled,
                        (TeamPresenceButtonStyle) modifier, changed, value, p5, intValue);
            }
            // Any tag other than 0 to 4 ends here and renders formContent, so the content must be
            // a FormEvent.
            default: {
                Composer p6 = (Composer) p0;
                ((Integer) p1).intValue();
                int flags = ComposeUtils.changedFlags(this.changed | 1);
                FormScreen.formContent((FormEvent) content, enabled, (Modifier) modifier, p6, flags, value);
                return Unit.INSTANCE;
            }
        }
    }
}
