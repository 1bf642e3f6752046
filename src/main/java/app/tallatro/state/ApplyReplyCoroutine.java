/*
 * Coroutine body that applies an ApiReply to the product browse view model's productListState. On
 * a success it takes the reply's list and the state's selected sort. For sort cases 1 to 4 it
 * passes the list through dd.l_2.h1 with an argument chosen by the case; for any other value it
 * keeps the list as it is. It then writes the list, the product id and the index into a copied
 * state. On an error it changes only two flags. Every write is a compareAndSet retry loop, and any
 * other reply kind leaves the state untouched.
 */
package app.tallatro.state;

import com.velrevex.tallatro.model.api.ApiReply;
import filter.SortType;
import java.time.format.DateTimeFormatter;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import s5.h0_2;

public final class ApplyReplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Index written into the state together with $productId on a success; it is a boxed Integer,
     * so null is a legal value.
     */
    public final Integer $index;
    public final String $productId;
    /**
     * Holds the ApiReply given to invoke; create stores it here so that invokeSuspend can read it
     * from the new instance.
     */
    public Object L$0;
    public final ProductBrowseViewModel viewModel;

    public ApplyReplyCoroutine(ProductBrowseViewModel productBrowseViewModel, String str, Integer num, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productBrowseViewModel;
        this.$productId = str;
        this.$index = num;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyReplyCoroutine applyReplyCoroutine = new ApplyReplyCoroutine(this.viewModel, this.$productId, this.$index, continuation);
        applyReplyCoroutine.L$0 = obj;
        return applyReplyCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyReplyCoroutine applyReplyCoroutine = (ApplyReplyCoroutine) create((ApiReply) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        applyReplyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List map;
        MutableStateFlow mutableStateFlow;
        ProductListState productListState;
        MutableStateFlow mutableStateFlow2;
        ProductListState productListState2;
        MutableStateFlow mutableStateFlow3;
        ProductListState productListState3;
        MutableStateFlow mutableStateFlow4;
        ProductListState productListState4;
        ApiReply apiReply = (ApiReply) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h0_2.P(obj);
        if (apiReply instanceof ApiReply.OnSuccessNext) {
            List list = (List) ((ApiReply.OnSuccessNext) apiReply).getValue();
            SortType selectedSort = ((ProductListState) this.viewModel.productListState.getValue()).selectedSort;
            // A null sort gives -1; otherwise the ordinal is looked up in ProductTypeSwitchMap,
            // where ordinals 1 to 4 map to 1 to 4 and ordinal 0 maps to 0. Both -1 and 0 fall to
            // the branch that stores the list unchanged.
            int i = selectedSort == null ? -1 : ProductTypeSwitchMap.$EnumSwitchMapping$0[selectedSort.ordinal()];
            ProductBrowseViewModel productBrowseViewModel = this.viewModel;
            String str = this.$productId;
            Integer num = this.$index;
            if (i == 1) {
                // Read the state, build the new list, and retry with compareAndSet until no other
                // writer has changed the flow between the read and the write; the list is rebuilt
                // on each retry. Mask 992 (binary 1111100000) applies the first five copy
                // arguments (product id, index, new list, false, false) and keeps the last five
                // fields from the current state.
                do {
                    mutableStateFlow4 = productBrowseViewModel.productListState;
                    productListState4 = (ProductListState) mutableStateFlow4.getValue();
                    map = dd.l_2.h1((Iterable) list, new B7.n_2(17));
                } while (!mutableStateFlow4.compareAndSet(productListState4, ProductListState.copy$default(productListState4, str, num, map, false, false, null, null, null, null, false, 992)));
            } else if (i == 2) {
                do {
                    mutableStateFlow = productBrowseViewModel.productListState;
                    productListState = (ProductListState) mutableStateFlow.getValue();
                    map = dd.l_2.h1((Iterable) list, new B7.n_2(18));
                } while (!mutableStateFlow.compareAndSet(productListState, ProductListState.copy$default(productListState, str, num, map, false, false, null, null, null, null, false, 992)));
            } else if (i == 3) {
                // The formatter is built once, outside the retry loop, and handed to F0.B_2. Its
                // pattern reads timestamps with a literal T, six fractional-second digits and a
                // zone offset.
                final DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSX");
                do {
                    mutableStateFlow3 = productBrowseViewModel.productListState;
                    productListState3 = (ProductListState) mutableStateFlow3.getValue();
                    map = dd.l_2.h1((Iterable) list, new F0.B_2(3, ofPattern));
                } while (!mutableStateFlow3.compareAndSet(productListState3, ProductListState.copy$default(productListState3, str, num, map, false, false, null, null, null, null, false, 992)));
            } else if (i != 4) {
                // Reached for -1 (null sort) and 0 (ordinal 0). The reply's list is stored exactly
                // as received, without dd.l_2.h1, using the same 992 mask.
                while (true) {
                    MutableStateFlow mutableStateFlow5 = productBrowseViewModel.productListState;
                    Object value = mutableStateFlow5.getValue();
                    ProductListState productListState5 = (ProductListState) value;
                    if (mutableStateFlow5.compareAndSet(value, ProductListState.copy$default(productListState5, str, num, list, false, false, null, null, null, null, false, 992))) {
                        break;
                    }
                }
            } else {
                do {
                    mutableStateFlow2 = productBrowseViewModel.productListState;
                    productListState2 = (ProductListState) mutableStateFlow2.getValue();
                    map = dd.l_2.h1((Iterable) list, new B7.n_2(19));
                } while (!mutableStateFlow2.compareAndSet(productListState2, ProductListState.copy$default(productListState2, str, num, map, false, false, null, null, null, null, false, 992)));
            }
        } else if (apiReply instanceof ApiReply.Error) {
            // An Error reply uses mask 999 (binary 1111100111), so only the fourth and fifth
            // arguments are applied: the fourth flag becomes false and the fifth true, while every
            // other field keeps its current value.
            while (true) {
                MutableStateFlow mutableStateFlow6 = this.viewModel.productListState;
                Object value2 = mutableStateFlow6.getValue();
                ProductListState productListState6 = (ProductListState) value2;
                if (mutableStateFlow6.compareAndSet(value2, ProductListState.copy$default(productListState6, null, null, null, false, true, null, null, null, null, false, 999))) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
