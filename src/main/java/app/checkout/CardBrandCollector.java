package app.checkout;

import base.Unit;

import cardbrands.AccountRange;
import cardbrands.AddressKind;

import collections.CollectionUtils;
import collections.CollectionSizes;

import com.stripe.android.view.CardNumberEditText;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.FlowCollector;

import intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import mainthread.MainDispatcherHolder;

import scope.CoroutineBuilders;
import scope.Dispatchers;

public final class CardBrandCollector implements FlowCollector {
    public final int kind;
    public final CardNumberEditText this$0;

    public CardBrandCollector(CardNumberEditText cardNumberEditText, int i) {
        this.kind = i;
        this.this$0 = cardNumberEditText;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        CardNumberEditText cardNumberEditText = this.this$0;
        switch (this.kind) {
            case 0:
                {
                    boolean focused = (Boolean) obj;
                    CoroutineContext defaultDispatcher = Dispatchers.Default;
                    // withContext returns COROUTINE_SUSPENDED when it has to wait. That marker
                    // must be passed up unchanged so the caller suspends instead of treating the
                    // emit as finished.
                    Object result = CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, new NotifyFocusCoroutine(cardNumberEditText, focused, null), continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            default:
                {
                    boolean isCbcEligible = cardNumberEditText.I = (Boolean) obj;
                    Iterable accountRanges = (Iterable) cardNumberEditText.getAccountRangeService().j;
                    // The list is pre-sized from CollectionSizes.sizeOrDefault, with 10 as the
                    // fallback when the size of the ranges is not known.
                    ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(accountRanges, 10));
                    for (AccountRange accountRange : (Iterable<AccountRange>) accountRanges) {
                        arrayList.add(accountRange.brandInfo.brand);
                    }
                    // Several ranges can share one brand, so duplicates are removed before the
                    // candidates are counted.
                    List brands = CollectionUtils.distinct(arrayList);
                    // When eligible, a lone distinct brand becomes the implicit brand. Two or more
                    // distinct brands make singleOrNull return null, so Unknown is used, and all
                    // of them are offered as possible brands.
                    if (isCbcEligible) {
                        AddressKind addressKind = (AddressKind) CollectionUtils.singleOrNull(brands);
                        cardNumberEditText.setImplicitCardBrandForCbc$payments_core_release(addressKind == null ? AddressKind.Unknown : addressKind);
                        cardNumberEditText.setPossibleCardBrands$payments_core_release(brands);
                    } else {
                        // When not eligible, the first distinct brand is set directly as the card
                        // brand, or Unknown if there are no ranges.
                        AddressKind addressKind2 = (AddressKind) CollectionUtils.firstOrNull(brands);
                        cardNumberEditText.setCardBrand$payments_core_release(addressKind2 == null ? AddressKind.Unknown : addressKind2);
                    }
                    return unit;
                }
        }
    }
}
