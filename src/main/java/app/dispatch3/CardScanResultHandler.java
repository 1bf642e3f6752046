/*
 * Adapts a one-argument callback: each card scan sheet result is cast and handed, with the held
 * controller, to ComposeHelpers.forwardCardScanResult, then Unit is returned.
 */
package app.dispatch3;

import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult;

import core.Unit;
import kotlin.jvm.functions.Function1;
import paymentsheet.compose.ComposeHelpers;

public final class CardScanResultHandler implements Function1 {
    public final CardScanController handler;

    public CardScanResultHandler(CardScanController handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object o) {
        ComposeHelpers.forwardCardScanResult(handler, (CardScanSheetResult) o);
        return Unit.INSTANCE;
    }
}
