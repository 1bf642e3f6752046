/*
 * Holds two captured objects, one boolean and a changed-flags int so that one of sixteen
 * composable calls can be replayed later with a given composer. Every constructor stores its first
 * object in callback and its second in value. The constructors differ only in where the boolean
 * sits and whether kind is fixed. invoke picks the target by kind, casts callback and value to
 * that target's types and passes flag through unchanged. Only kind 12 returns the target's result
 * and forwards the raw flags together with the incoming int.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.text.selection.S;
import androidx.compose.foundation.text.selection.g0_2;

import app.cart.ui.CartScreensKt;

import com.velrevex.tallatro.model.api.ApiReply;
import com.google.android.gms.internal.measurement.G1_2;

import composition.ComposableBlock;

import core.Unit;

import elements.ChoiceField;
import elements.ElementFields;
import elements.ElementInput;
import elements.ToggleField;

import elevation.BaseElevation;

import functions.ClickAction;
import functions.ComposableLambda;

import highlights.MapUtils2;

import io.intercom.android.sdk.m5.home.ui.components.LegacyMessengerAppCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;

import items.ItemHighlight;
import items.ItemLayout;
import items.ItemStatus;
import items.ItemToggle;

import kotlin.jvm.functions.Function1;

import layouts.BaseLayout;

import options.OptionState;

import payment.CardDetails;
import payment.PaymentSection;
import payment.PaymentSectionState;

import app.payment.ui.PaymentUiUtils;

import runtime.ComposeUtils;
import runtime.Composer;

import textstyle.ResolvedDirection;

import widgets.ElementRow;
import widgets.ResultUtils;

/**
 * The field names do not fix what the fields hold. Depending on kind, callback may be a state, a
 * string or a modifier, and value may be a context, a function or a block.
 */
public final class ComponentLambda implements ComposableLambda {
    public final Object callback;
    public final Object value;
    /**
     * Passed on in every branch, in first, second or third position depending on the target.
     */
    public final boolean flag;
    public final int changedFlags;
    public final int kind;

    /**
     * Kind is fixed at 5. The modifier goes to value and the click action to callback, the reverse
     * of their parameter order, and branch 5 reads them back that way.
     */
    public ComponentLambda(androidx.compose.ui.t_2 modifier, ClickAction clickAction, boolean z, int i) {
        this.kind = 5;
        this.value = modifier;
        this.callback = clickAction;
        this.flag = z;
        this.changedFlags = i;
    }

    /**
     * The boolean is in third position, and the two objects keep their order as callback then
     * value.
     */
    public ComponentLambda(Object obj, Object obj2, boolean z, int i, int i2) {
        this.kind = i2;
        this.callback = obj;
        this.value = obj2;
        this.flag = z;
        this.changedFlags = i;
    }

    /**
     * Storage is the same as the constructor above but the boolean is in second position. The
     * distinct parameter orders are what separate these generic constructors from each other.
     */
    public ComponentLambda(Object obj, boolean z, Object obj2, int i, int i2) {
        this.kind = i2;
        this.callback = obj;
        this.flag = z;
        this.value = obj2;
        this.changedFlags = i;
    }

    /**
     * Kind is fixed at 1. The string goes to value and the click action to callback, matching how
     * branch 1 reads them.
     */
    public ComponentLambda(String str, boolean z, ClickAction clickAction, int i) {
        this.kind = 1;
        this.value = str;
        this.flag = z;
        this.callback = clickAction;
        this.changedFlags = i;
    }

    /**
     * The boolean is in first position. The objects still go to callback and then value.
     */
    public ComponentLambda(boolean z, Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.flag = z;
        this.callback = obj;
        this.value = obj2;
        this.changedFlags = i;
    }

    @Override // functions.ComposableLambda
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored flags before conversion. For example, a stored 4 is
                // passed on as 5. Every branch except 12 repeats this step.
                int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                ComposableBlock composableBlock = (ComposableBlock) this.value;
                // Here value must hold a ComposableBlock. Branches 0 and 2 are the only ones that
                // pass a block on.
                G1_2.Y(this.flag, (ClickAction) this.callback, composableBlock, composer, changed);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                G1_2.K((String) this.value, this.flag, (ClickAction) this.callback, composer2, changed2);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed3 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                ComposableBlock composableBlock2 = (ComposableBlock) this.value;
                PaymentSection.Content((PaymentSectionState) this.callback, this.flag, composableBlock2, composer3, changed3);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed4 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                // The card details come from callback and the Context from value.
                PaymentUiUtils.CardDetailsNote((CardDetails) this.callback, this.flag, (Context) this.value, composer4, changed4);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed5 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                BaseElevation.OptionContent((OptionState) this.callback, (Function1) this.value, this.flag, composer5, changed5);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed6 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                S.d((androidx.compose.ui.t_2) this.value, (ClickAction) this.callback, this.flag, composer6, changed6);
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed7 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                boolean z = this.flag;
                S.f(z, (ResolvedDirection) this.callback, (g0_2) this.value, composer7, changed7);
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed8 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                // The boolean comes first here, followed by the reply from callback and the
                // function from value.
                CartScreensKt.AddressForm(this.flag, (ApiReply) this.callback, (Function1) this.value, composer8, changed8);
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed9 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                ItemStatus itemStatus = (ItemStatus) this.callback;
                androidx.compose.ui.t_2 modifier2 = (androidx.compose.ui.t_2) this.value;
                ResultUtils.StatusContent(this.flag, itemStatus, modifier2, composer9, changed9);
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed10 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                MapUtils2.HighlightContent(this.flag, (ItemHighlight) this.callback, (androidx.compose.ui.t_2) this.value, composer10, changed10);
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed11 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                ItemToggle.Content(this.flag, (String) this.callback, (Function1) this.value, composer11, changed11);
                break;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed12 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                ItemLayout itemLayout = (ItemLayout) this.callback;
                androidx.compose.ui.t_2 modifier3 = (androidx.compose.ui.t_2) this.value;
                BaseLayout.ItemContent(this.flag, itemLayout, modifier3, composer12, changed12);
                break;
            case 12:
                Composer messengerComposer = (Composer) obj;
                // Unboxing throws a NullPointerException if obj2 is null.
                int intValue = (Integer) obj2;
                // Unlike the other branches, the stored flags go through unmodified, the incoming
                // int is forwarded, and the target's return value becomes invoke's result instead
                // of Unit.
                return LegacyMessengerAppCardKt.a((String) this.callback, (IntercomCardStyle.Style) this.value, this.flag, this.changedFlags, messengerComposer, intValue);
            case 13:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed13 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                ElementInput elementInput = (ElementInput) this.value;
                boolean z2 = this.flag;
                // The modifier is in callback and the element input in value, the reverse of the
                // layout branches 8, 9 and 11 use.
                ElementRow.Content((androidx.compose.ui.t_2) this.callback, elementInput, z2, composer13, changed13);
                break;
            case 14:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed14 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                ElementFields.ToggleContent((ToggleField) this.callback, this.flag, (Function1) this.value, composer14, changed14);
                break;
            default:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed15 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                // Any kind outside 0 to 14 lands here and expects a ChoiceField in callback.
                ElementFields.ChoiceContent((ChoiceField) this.callback, this.flag, (Function1) this.value, composer15, changed15);
                break;
        }
        // Reached by every branch except 12.
        return Unit.INSTANCE;
    }
}
