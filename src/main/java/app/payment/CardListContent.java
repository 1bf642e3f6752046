/*
 * Composable content that draws ActionSheet.cardBrandOptions when showEmptyState is true, passing
 * it the selected card, card list and onSelect. Otherwise it draws LinkSpacer.content with the
 * captured changed value.
 */
package app.payment;

import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CardListContent implements functions.ComposableLambda {
    public final boolean showEmptyState;
    public final CardBrand selectedCard;
    public final Object cards;
    public final Function1 onSelect;
    public final int changed;

    public CardListContent(boolean showEmptyState, CardBrand selectedCard, List cards, Function1 onSelect, int changed) {
        this.showEmptyState = showEmptyState;
        this.selectedCard = selectedCard;
        this.cards = cards;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        runtime.Composer composer = (runtime.Composer) composerValue;
        ComposerImpl impl = (ComposerImpl) composer;
        // When the incoming value's low two bits equal 2, as with 6, and impl.I() is true, only
        // impl.Z() runs and neither branch is drawn.
        if ((((Number) changedValue).intValue() & 3) == 2 && impl.I()) {
            impl.Z();
        } else if (this.showEmptyState) {
            // Each branch sits between impl.f0, called with its own constant key, and
            // impl.r(false).
            impl.f0(559458185);
            sheet.ActionSheet.cardBrandOptions(this.selectedCard, (List) this.cards, this.onSelect, impl, 0);
            impl.r(false);
        } else {
            impl.f0(559703953);
            link.LinkSpacer.content(this.changed, null, androidx.compose.ui.d_2.e, androidx.compose.ui.Modifier.Companion, impl, 3504);
            impl.r(false);
        }
        return base.Unit.INSTANCE;
    }
}
