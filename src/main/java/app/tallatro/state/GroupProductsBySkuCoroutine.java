/*
 * Coroutine body that, on a successful ChildProducts reply, groups the child products by a key
 * computed from each SKU and stores the grouping in the product browse view model's
 * productListState. It works in two passes. The first buckets the OptionProductDetails by key. The
 * second turns each bucket into AltProductColorsImages built from the SKU, frame color, sales
 * price and S3 keys. Any other reply kind leaves the state unchanged; an empty result list still
 * writes an empty map.
 */
package app.tallatro.state;

import com.velrevex.tallatro.model.api.ApiReply;
import com.velrevex.tallatro.model.store.AltProductColorsImages;
import com.velrevex.tallatro.model.store.ChildProducts;
import com.velrevex.tallatro.model.store.OptionProductDetails;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import s5.h0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GroupProductsBySkuCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the ApiReply given to invoke; create stores it here so that invokeSuspend can read it.
     */
    public Object L$0;
    public final ProductBrowseViewModel viewModel;

    public GroupProductsBySkuCoroutine(ProductBrowseViewModel productBrowseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productBrowseViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GroupProductsBySkuCoroutine groupProductsBySkuCoroutine = new GroupProductsBySkuCoroutine(this.viewModel, continuation);
        groupProductsBySkuCoroutine.L$0 = obj;
        return groupProductsBySkuCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GroupProductsBySkuCoroutine groupProductsBySkuCoroutine = (GroupProductsBySkuCoroutine) create((ApiReply) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        groupProductsBySkuCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        ProductListState productListState;
        ApiReply apiReply = (ApiReply) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h0_2.P(obj);
        if (apiReply instanceof ApiReply.OnSuccessNext) {
            ChildProducts childProducts = (ChildProducts) ((ApiReply.OnSuccessNext) apiReply).getValue();
            Iterable<OptionProductDetails> results = (Iterable) childProducts.getResults();
            // products grouped by the first four characters of their SKU
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (OptionProductDetails optionProductDetails : results) {
                // The grouping key is the result of Ad.q.T0 with 4 and the product's SKU.
                String skuPrefix = Ad.q.T0(4, optionProductDetails.getSku());
                // Get-or-create: the first product with a key creates its list and later ones
                // append. Keys whose products come in the order A, B, A give {A: [first, third],
                // B: [second]}, and the LinkedHashMap keeps keys in order of first appearance.
                Object obj2 = linkedHashMap.get(skuPrefix);
                if (obj2 == null) {
                    obj2 = new ArrayList();
                    linkedHashMap.put(skuPrefix, obj2);
                }
                ((List) obj2).add(optionProductDetails);
            }
            // Sized from the first map's entry count through mapCapacity, so copying the same keys
            // across does not force a resize.
            LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
            for (Object entryObject : linkedHashMap.entrySet()) {
                Map.Entry entry = (Map.Entry) entryObject;
                Object key = entry.getKey();
                Iterable<OptionProductDetails> iterable = (Iterable) entry.getValue();
                // collectionSizeOrDefault uses the bucket's own size when it is a Collection,
                // which holds for these ArrayLists; otherwise it falls back to 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (OptionProductDetails optionProductDetails2 : iterable) {
                    // One AltProductColorsImages per product, in the same order as in its bucket.
                    arrayList.add(new AltProductColorsImages(optionProductDetails2.getSku(), optionProductDetails2.getProductAttributes().getFrameColor(), optionProductDetails2.getSalesPrice(), optionProductDetails2.getS3Keys()));
                }
                linkedHashMap2.put(key, arrayList);
            }
            ProductBrowseViewModel productBrowseViewModel = this.viewModel;
            // Mask 767 (binary 1011111111) keeps every field except the ninth, which becomes the
            // new grouping; compareAndSet retries with a fresh read if another writer changed the
            // state in between.
            do {
                mutableStateFlow = productBrowseViewModel.productListState;
                productListState = (ProductListState) mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(productListState, ProductListState.copy$default(productListState, null, null, null, false, false, null, null, null, linkedHashMap2, false, 767)));
        }
        return Unit.INSTANCE;
    }
}
