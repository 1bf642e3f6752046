/*
 * A restart lambda for CheckoutContent.CheckoutScaffold. It keeps every argument of one call and,
 * on invoke, replays that call with the supplied Composer, a changed mask rebuilt from
 * changedBits, and the unchanged defaultBits. No value is computed from the captured arguments;
 * they are forwarded in the order they were captured.
 */
package app.cart.ui;

import com.velrevex.tallatro.model.api.ApiReply;
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse;
import com.velrevex.tallatro.model.store.TallatroPatientOrder;

import composeruntime.Composer;
import composeruntime.RecomposeScopeImplKt;

import corelib.Unit;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import lambdas.ClickAction;
import lambdas.ComposableLambda;

public final class CheckoutScreenContent implements ComposableLambda {
    public final ApiReply addressReply;
    public final int changedBits;
    public final ApiReply contactReply;
    public final int defaultBits;
    public final Map fieldMap;
    public final boolean isLoading;
    public final boolean isSaving;
    public final List itemList;
    public final ApiReply orderReply;
    public final Map errorMap;
    public final Map couponMap;
    public final TallatroPatientOrder patientOrder;
    public final ShippingOptionsResponse shippingOptions;
    public final ApiReply paymentReply;
    public final ApiReply taxReply;
    public final ClickAction onBack;
    public final Function1 onEdit;
    public final Function1 onSelect;
    public final Function1 onNext;
    public final Function1 onRetry;
    public final ClickAction onDismiss;

    /**
     * Parameters are assigned in call order, not field declaration order. The first Map becomes
     * couponMap, the second errorMap, the third fieldMap. The fourth and fifth ApiReply become
     * taxReply and orderReply. The callbacks run onBack, onNext, onSelect, onDismiss, onEdit,
     * onRetry, which is the order the scaffold receives them in.
     */
    public CheckoutScreenContent(boolean z, boolean z2, ApiReply apiReply, ApiReply apiReply2, ShippingOptionsResponse shippingOptionsResponse, ApiReply apiReply3, Map map, ApiReply apiReply4, ApiReply apiReply5, TallatroPatientOrder tallatroPatientOrder, Map map2, Map map3, List list, ClickAction clickAction, Function1 function1, Function1 function12, ClickAction clickAction2, Function1 function13, Function1 function14, int i, int i2) {
        this.isLoading = z;
        this.isSaving = z2;
        this.addressReply = apiReply;
        this.contactReply = apiReply2;
        this.shippingOptions = shippingOptionsResponse;
        this.paymentReply = apiReply3;
        this.couponMap = map;
        this.taxReply = apiReply4;
        this.orderReply = apiReply5;
        this.patientOrder = tallatroPatientOrder;
        this.errorMap = map2;
        this.fieldMap = map3;
        this.itemList = list;
        this.onBack = clickAction;
        this.onNext = function1;
        this.onSelect = function12;
        this.onDismiss = clickAction2;
        this.onEdit = function13;
        this.onRetry = function14;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object $composer, Object obj) {
        Composer composer = (Composer) $composer;
        ((Integer) obj).intValue();
        // Re-runs the composable with the captured change and default flags.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int $default = this.defaultBits;
        // Several neighbouring arguments share a type (five ApiReply, three Map, several Function1
        // and ClickAction), so a swap here would still compile. This order must stay in step with
        // the constructor.
        CheckoutContent.CheckoutScaffold(this.isLoading, this.isSaving, this.addressReply, this.contactReply, this.shippingOptions, this.paymentReply, this.couponMap, this.taxReply, this.orderReply, this.patientOrder, this.errorMap, this.fieldMap, this.itemList, this.onBack, this.onNext, this.onSelect, this.onDismiss, this.onEdit, this.onRetry, composer, $dirty, $default);
        return Unit.INSTANCE;
    }
}
