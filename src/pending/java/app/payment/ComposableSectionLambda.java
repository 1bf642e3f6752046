/*
 * Restart lambda covering three composables in one class: caseIndex 0 calls
 * UiHelpers.googlePayButton, 1 calls PaymentUiUtils.SavedPaymentMethodRow, and any other value
 * calls CardLayouts.cardSection. Each constructor fixes caseIndex and stores its arguments in
 * shared, loosely typed slots, and invoke casts each slot back to the type that constructor
 * stored. Field names fit one case only, so a slot's name does not tell what it holds in the other
 * cases. Every case ORs bit 0 into changed before updateChangedFlags and passes the composer
 * through unchanged.
 */
package app.payment;

public final class ComposableSectionLambda implements functions.ComposableLambda {
    public final int caseIndex;
    public final boolean enabled;
    /**
     * Holds the button type in case 0, the session in case 1 and the layout in case 2.
     */
    public final Object size;
    /**
     * Holds the card brand filter set in case 0, the payment method item in case 1 and the section
     * style in case 2.
     */
    public final Object onClickOverride;
    public final boolean sepBy;
    /**
     * Typed base.Function so it can hold the click action of cases 0 and 2 as well as the
     * composable slot of case 1.
     */
    public final base.Function onSelect;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Holds the button config, the row action or the content lambda, depending on the case.
     */
    public final Object section;
    public final int changed;

    public ComposableSectionLambda(boolean enabled, googlepay.ButtonType buttonType, cardbrand.CardBrandFilterSet cardBrandFilterSet, boolean sepBy, functions.ClickAction onSelect, androidx.compose.ui.Modifier modifier, intent.ButtonConfig buttonConfig, int changed) {
        this.caseIndex = 0;
        this.enabled = enabled;
        this.size = buttonType;
        this.onClickOverride = cardBrandFilterSet;
        this.sepBy = sepBy;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.section = buttonConfig;
        this.changed = changed;
    }

    /**
     * Parameter order follows SavedPaymentMethodRow, so modifier comes before the slot stored in
     * onSelect.
     */
    public ComposableSectionLambda(boolean enabled, boolean sepBy, sessions.Session currentSession, paymentmethod.PaymentMethodItem paymentMethod, androidx.compose.ui.Modifier modifier, functions.ComposableSlot onSelect, rows.RowAction rowAction, int changed) {
        this.caseIndex = 1;
        this.enabled = enabled;
        this.sepBy = sepBy;
        this.size = currentSession;
        this.onClickOverride = paymentMethod;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.section = rowAction;
        this.changed = changed;
    }

    public ComposableSectionLambda(boolean enabled, boolean sepBy, androidx.compose.foundation.layout.z0 layout, functions.ClickAction onSelect, androidx.compose.ui.Modifier modifier, rows.SectionStyle sectionStyle, lambdas.ComposableLambda content, int changed) {
        this.caseIndex = 2;
        this.enabled = enabled;
        this.sepBy = sepBy;
        this.size = layout;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.onClickOverride = sectionStyle;
        this.section = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int caseIndex = this.caseIndex;
        int changed = this.changed;
        switch (caseIndex) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(changed | 1);
                app.compose.UiHelpers.googlePayButton(this.enabled, (googlepay.ButtonType) this.size, (cardbrand.CardBrandFilterSet) this.onClickOverride, this.sepBy, (functions.ClickAction) this.onSelect, this.modifier, (intent.ButtonConfig) this.section, composer, updatedFlags);
                return base.Unit.INSTANCE;
            }
            case 1: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(changed | 1);
                app.payment.ui.PaymentUiUtils.SavedPaymentMethodRow(this.enabled, this.sepBy, (sessions.Session) this.size, (paymentmethod.PaymentMethodItem) this.onClickOverride, this.modifier, (functions.ComposableSlot) this.onSelect, (rows.RowAction) this.section, composer, updatedFlags);
                return base.Unit.INSTANCE;
            }
            // Reached for caseIndex 2, the only other value any constructor sets.
            default: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(changed | 1);
                // Here onClickOverride carries the section style and section carries the content
                // lambda, the reverse of their meaning in case 0.
                app.serialization.CardLayouts.cardSection(this.enabled, this.sepBy, (androidx.compose.foundation.layout.z0) this.size, (functions.ClickAction) this.onSelect, this.modifier, (rows.SectionStyle) this.onClickOverride, (lambdas.ComposableLambda) this.section, composer, updatedFlags);
                return base.Unit.INSTANCE;
            }
        }
    }
}
