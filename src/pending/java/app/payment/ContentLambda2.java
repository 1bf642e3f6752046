/*
 * Restart lambda for three composables chosen by caseIndex: 0 calls
 * Preconditions.cardBrandDropdown, 1 calls SignUpScreens.HelpSection, and 2, the default branch,
 * calls ActionSheet.inputField. Constructors store their arguments in shared Object slots, set
 * caseIndex, and invoke casts the slots back. Case 0 passes its changed field as a plain argument
 * and builds the update flags from defaults | 1. Cases 1 and 2 build the flags from changed | 1
 * and pass defaults after the composer.
 */
package app.payment;

import com.velrevex.tallatro.model.api.ApiReply;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContentLambda2 implements functions.ComposableLambda {
    public final int caseIndex;
    /**
     * Holds the card brand in case 0, the f_2 container in case 1 and the modifier in case 2.
     */
    public final Object modifier;
    public final Object onValue;
    public final boolean enabled;
    /**
     * Holds the network list, the click action or the help text string, depending on the case.
     */
    public final Object helpText;
    public final boolean enabled2;
    /**
     * Holds the dropdown callback, the content lambda or the input callback, depending on the
     * case.
     */
    public final base.Function callback;
    /**
     * In case 0 this is an ordinary int argument of cardBrandDropdown, not a changed mask.
     */
    public final int changed;
    public final int defaults;

    public ContentLambda2(String onValue, CardBrand cardBrand, List networks, boolean enabled, int changed, Function1 callback, boolean enabled2, int defaults) {
        this.caseIndex = 0;
        this.onValue = onValue;
        this.modifier = cardBrand;
        this.helpText = networks;
        this.enabled = enabled;
        this.changed = changed;
        this.callback = callback;
        this.enabled2 = enabled2;
        this.defaults = defaults;
    }

    public ContentLambda2(androidx.compose.ui.Modifier modifier, String onValue, boolean enabled, String helpText, boolean enabled2, Function1 callback, int changed, int defaults) {
        // Selects caseIndex 2 although it is declared second; the constructor order does not
        // follow the case numbers.
        this.caseIndex = 2;
        this.modifier = modifier;
        this.onValue = onValue;
        this.enabled = enabled;
        this.helpText = helpText;
        this.enabled2 = enabled2;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ContentLambda2(ApiReply switchState, boolean enabled, boolean enabled2, androidx.compose.ui.f_2 container, functions.ClickAction onClick, lambdas.ComposableLambda content, int changed, int defaults) {
        this.caseIndex = 1;
        this.onValue = switchState;
        this.enabled = enabled;
        this.enabled2 = enabled2;
        this.modifier = container;
        this.helpText = onClick;
        this.callback = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object composerValue, Object changedValue) {
        int caseIndex = this.caseIndex;
        int defaults = this.defaults;
        int changed = this.changed;
        switch (caseIndex) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                // defaults, not changed, feeds updateChangedFlags here, and changed goes to
                // cardBrandDropdown as its fifth argument.
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(defaults | 1);
                CardBrand cardBrand = (CardBrand) this.modifier;
                Function1 callback = (Function1) this.callback;
                helpers.Preconditions.cardBrandDropdown((String) this.onValue, cardBrand, (List) this.helpText, this.enabled, changed, callback, this.enabled2, composer, updatedFlags);
                return base.Unit.INSTANCE;
            }
            case 1: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(changed | 1);
                lambdas.ComposableLambda content = (lambdas.ComposableLambda) this.callback;
                // The flags derived from changed and the raw defaults both follow the composer in
                // this call.
                app.cart.ui.SignUpScreens.HelpSection((ApiReply) this.onValue, this.enabled, this.enabled2, (androidx.compose.ui.f_2) this.modifier, (functions.ClickAction) this.helpText, content, composer, updatedFlags, defaults);
                return base.Unit.INSTANCE;
            }
            default: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(changed | 1);
                Function1 callback = (Function1) this.callback;
                sheet.ActionSheet.inputField((androidx.compose.ui.Modifier) this.modifier, (String) this.onValue, this.enabled, (String) this.helpText, this.enabled2, callback, composer, updatedFlags, defaults);
                return base.Unit.INSTANCE;
            }
        }
    }
}
