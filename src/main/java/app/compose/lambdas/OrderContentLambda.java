/*
 * Captures the argument list of one of two composables and replays it when invoked with a
 * Composer: mode 0 calls ActionSheet.showOrder and any other mode calls
 * CartScreensKt.ShippingSection. Each constructor fixes mode and fills the shared Object fields
 * with its own types, so a field's meaning depends on which constructor ran, and invoke casts them
 * back to those same types. Both constructors take their arguments in the target's order, and
 * invoke passes them in that order. The Integer argument is unboxed and ignored; changed-bit
 * values come only from changed and changedNext.
 */
package app.compose.lambdas;

import androidx.compose.ui.Modifier;

import com.velrevex.tallatro.model.api.ApiReply;
import com.velrevex.tallatro.model.network.model.PatientShippingAddy;
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse;
import com.velrevex.tallatro.model.store.TallatroPatientOrder;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import app.dispatch3.KeyboardController;
import app.ui.form.FormState;
import app.cart.ui.CartScreensKt;
import runtime.ComposeUtils;
import runtime.Composer;
import sheets.ActionSheet;
import functions.ClickAction;
import functions.ComposableLambda;
import core.Unit;

/**
 * Merged composable content lambdas for order/cart screens.
 * mode: 0=showOrder, 1=CartScreensKt.ShippingSection.
 */
public final class OrderContentLambda implements ComposableLambda {
    /**
     * Set only by the constructors, to 0 or 1; invoke treats every value other than 0 the same as
     * 1.
     */
    public final int mode;
    /**
     * Holds Modifier.Companion in mode 0 and PatientShippingAddy in mode 1, while stateOrOrder
     * holds PaymentMethodHolder in mode 0 and ApiReply in mode 1.
     */
    public final Object modifierOrAddress;
    public final Object stateOrOrder;
    public final boolean enabled;
    public final Object shippingOptions; // FormState in mode 0, ShippingOptionsResponse in mode 1
    public final Object apiReply; // KeyboardController in mode 0, ApiReply in mode 1
    public final Object paymentMap; // Function1 in mode 0, Map in mode 1
    public final Object apiReplyExtra; // Function1 in mode 0, ApiReply in mode 1
    public final Object orderData; // Function1 in mode 0, TallatroPatientOrder in mode 1
    public final Object extraMap; // ClickAction in mode 0, Map in mode 1
    public final Object onDetail; // Function1 in mode 0, Map in mode 1
    public final Object onPage; // Function1 in mode 0, List in mode 1
    /**
     * onAction, onSelect and onChange keep the same type in both modes, so invoke passes them
     * without a cast.
     */
    public final ClickAction onAction;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final int changed;
    public final int changedNext;

    /* showOrder composable wrapper */
    public OrderContentLambda(Modifier.Companion modifier, PaymentMethodHolder state, boolean enabled,
                              FormState shippingOptions, KeyboardController apiReply, Function1 onSelect,
                              Function1 onChange, ClickAction onAction, Function1 paymentMap,
                              Function1 apiReplyExtra, Function1 orderData, ClickAction extraMap,
                              Function1 onDetail, Function1 onPage, int changed, int changedNext) {
        // Mode 0 pairs with the showOrder branch; arguments are stored under field names unrelated
        // to their roles, and the casts in that branch mirror this mapping, so changing one
        // without the other makes invoke throw ClassCastException.
        mode = 0;
        this.modifierOrAddress = modifier;
        this.stateOrOrder = state;
        this.enabled = enabled;
        this.shippingOptions = shippingOptions;
        this.apiReply = apiReply;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onAction = onAction;
        this.paymentMap = paymentMap;
        this.apiReplyExtra = apiReplyExtra;
        this.orderData = orderData;
        this.extraMap = extraMap;
        this.onDetail = onDetail;
        this.onPage = onPage;
        this.changed = changed;
        this.changedNext = changedNext;
    }
    /* ShippingSection composable wrapper */
    public OrderContentLambda(PatientShippingAddy modifierOrAddress, ApiReply stateOrOrder, ShippingOptionsResponse shippingOptions,
                              ApiReply apiReply, Map paymentMap, boolean enabled, ApiReply apiReplyExtra,
                              TallatroPatientOrder orderData, Map onDetail, List onPage, Map extraMap,
                              ClickAction onAction, Function1 onSelect, Function1 onChange, int changed, int changedNext) {
        // Mode 1 pairs with the default branch; casts there succeed only for values stored by this
        // constructor.
        mode = 1;
        this.modifierOrAddress = modifierOrAddress;
        this.stateOrOrder = stateOrOrder;
        this.shippingOptions = shippingOptions;
        this.apiReply = apiReply;
        this.paymentMap = paymentMap;
        this.enabled = enabled;
        this.apiReplyExtra = apiReplyExtra;
        this.orderData = orderData;
        this.onDetail = onDetail;
        this.onPage = onPage;
        this.extraMap = extraMap;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.changed = changed;
        this.changedNext = changedNext;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                // changed gets bit 0 set before changedFlags, e.g. 8 becomes 9, while changedNext
                // is passed to changedFlags as is; both results go to the target as its last two
                // arguments.
                int flags = ComposeUtils.changedFlags(changed | 1);
                int changed2 = ComposeUtils.changedFlags(changedNext);
                Function1 onDetail = (Function1) this.onDetail;
                Function1 onPage = (Function1) this.onPage;
                ActionSheet.showOrder((Modifier.Companion) modifierOrAddress, (PaymentMethodHolder) stateOrOrder,
                        enabled, (FormState) shippingOptions, (KeyboardController) apiReply,
                        onSelect, onChange, onAction, (Function1) paymentMap,
                        (Function1) apiReplyExtra, (Function1) orderData, (ClickAction) extraMap,
                        onDetail, onPage, composer, flags, changed2);
                return Unit.INSTANCE;
            }
            // Reached for mode 1, and for any value other than 0; the same flag computation as
            // mode 0 is repeated here.
            default: {
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int flags = ComposeUtils.changedFlags(changed | 1);
                int changed2 = ComposeUtils.changedFlags(changedNext);
                PatientShippingAddy modifierOrAddress = (PatientShippingAddy) this.modifierOrAddress;
                Function1 onSelect = this.onSelect;
                Function1 onChange = this.onChange;
                CartScreensKt.ShippingSection(modifierOrAddress, (ApiReply) stateOrOrder, (ShippingOptionsResponse) shippingOptions,
                        (ApiReply) apiReply, (Map) paymentMap, enabled, (ApiReply) apiReplyExtra,
                        (TallatroPatientOrder) orderData, (Map) onDetail, (List) onPage, (Map) extraMap,
                        onAction, onSelect, onChange, composer, flags, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
