/*
 * One composable-lambda class that can stand in for fourteen different composable calls. Each
 * constructor stores a kind, up to four objects in arg0 to arg3, a boolean condition and the
 * caller's changed flags. Later, invoke switches on kind and casts the stored objects to the types
 * that kind's target expects. It then calls the target with the given composer and with the flags,
 * low bit set, passed through ComposeUtils.updateChangedFlags. Kinds 0 to 12 each have their own
 * case, and every other value goes to Helpers.showResult.
 */
package app.compose.lambdas;

import com.google.android.gms.internal.measurement.G1_2;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.t_2;

import app.parcelwriter.AddressTextField;
import callbacks.ClickAction;
import callbacks.ComposableLambda;
import app.serialization.CardLayouts;
import checkout.CheckoutItem;
import checkout.CheckoutTotals;
import composition.ComposeUtils;
import composition.Composer;
import core.Unit;
import paymentsheet.compose.ComposeHelpers;
import dispatch.ApiReply;
import dispatch.CreditDetails;
import app.dispatch3.KeyboardController;
import elevation.BaseElevation;
import app.payment.ExpiryDateState;
import app.ui.form.ElementKey;
import form.FieldConfig;
import form.FieldStyle;
import form.FormElement;
import app.ui.form.FormState;
import maputils.MapUtils2;
import payment.PaymentRequest;
import progress.ProgressState;
import screening.ScreeningCards;
import screens.ActionSheet;
import session.CheckoutSession;
import shared.Helpers;
import sheet.SheetState;
import app.flow.SubscriptionHolder;

public final class DispatchingComposable implements ComposableLambda {
    /**
     * Chooses the target in invoke; the typed constructors fix it at 3, 4, 5, 6 or 13, and the
     * three generic ones take it as their last argument.
     */
    public final int kind;
    /**
     * The arg fields are untyped, so whatever a constructor stores must be null or match the casts
     * in the case for its kind, or invoke throws ClassCastException.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Kept as given and ORed with 1 on every invoke, so a stored 6 reaches updateChangedFlags as 7
     * and a stored 7 stays 7.
     */
    public final int changedFlags;
    public final boolean condition;

    /**
     * Kind 3 has its own constructor; case 3 reads the session, totals, click action and modifier
     * back from arg0 to arg3 in that order.
     */
    public DispatchingComposable(CheckoutSession checkoutSession, CheckoutTotals checkoutTotals, ClickAction clickAction, t_2 modifier, boolean z, int i) {
        this.kind = 3;
        this.arg0 = checkoutSession;
        this.arg1 = checkoutTotals;
        this.arg2 = clickAction;
        this.arg3 = modifier;
        this.condition = z;
        this.changedFlags = i;
    }

    /**
     * The three generic constructors differ only in where the boolean sits among the parameters;
     * in each, the next-to-last int is the changed flags and the last int is the kind.
     */
    public DispatchingComposable(Object obj, Object obj2, Object obj3, boolean z, Object obj4, int i, int i2) {
        this.kind = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.condition = z;
        this.arg3 = obj4;
        this.changedFlags = i;
    }

    /**
     * Kind 5 holds three strings and a ProgressState and carries no modifier.
     */
    public DispatchingComposable(String str, String str2, boolean z, String str3, ProgressState progressState, int i) {
        this.kind = 5;
        this.arg0 = str;
        this.arg1 = str2;
        this.condition = z;
        this.arg2 = str3;
        this.arg3 = progressState;
        this.changedFlags = i;
    }

    public DispatchingComposable(Object obj, boolean z, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.arg0 = obj;
        this.condition = z;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.changedFlags = i;
    }

    /**
     * Kind 13 has no case of its own in invoke, so it lands in the default branch, which reads
     * arg2 as the ClickAction and arg3 as the modifier, matching the fields set here.
     */
    public DispatchingComposable(boolean z, String str, String str2, t_2 modifier, ClickAction clickAction, int i) {
        this.kind = 13;
        this.condition = z;
        this.arg0 = str;
        this.arg1 = str2;
        this.arg3 = modifier;
        this.arg2 = clickAction;
        this.changedFlags = i;
    }

    /**
     * Kind 6 keeps the two callbacks in arg1 and arg2 and the modifier in arg3, which case 6
     * passes third, ahead of the callbacks.
     */
    public DispatchingComposable(SheetState sheetState, boolean z, t_2 modifier, Function1 function1, Function1 function12, int i) {
        this.kind = 6;
        this.arg0 = sheetState;
        this.condition = z;
        this.arg3 = modifier;
        this.arg1 = function1;
        this.arg2 = function12;
        this.changedFlags = i;
    }

    public DispatchingComposable(boolean z, Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.condition = z;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.changedFlags = i;
    }

    /**
     * Stores the modifier in arg3 so that case 4 can pass it first while the other objects stay in
     * arg0 to arg2.
     */
    public DispatchingComposable(t_2 modifier, ExpiryDateState expiryDateState, boolean z, Function1 function1, SubscriptionHolder subscriptionHolder, int i) {
        this.kind = 4;
        this.arg3 = modifier;
        this.arg0 = expiryDateState;
        this.condition = z;
        this.arg1 = function1;
        this.arg2 = subscriptionHolder;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case first unboxes the second argument and drops the value, so a null or
        // non-Integer there still throws before anything is drawn.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ActionSheet.showSheet((PaymentRequest) this.arg0, (FormState) this.arg1, (KeyboardController) this.arg2, this.condition, (t_2) this.arg3, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CardLayouts.showCardRow((String) this.arg0, this.condition, (String) this.arg1, (CheckoutItem) this.arg2, (ClickAction) this.arg3, composer2, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                CardLayouts.showCardLayout(this.condition, (FormElement) this.arg0, (ElementKey) this.arg1, (FieldStyle) this.arg2, (t_2) this.arg3, composer3, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The condition is passed fifth here, the only case where it follows the modifier.
                CardLayouts.showCardSection((CheckoutSession) this.arg0, (CheckoutTotals) this.arg1, (ClickAction) this.arg2, (t_2) this.arg3, this.condition, composer4, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Case 4 passes arg3, the modifier, as the first argument and the holder in arg2
                // last.
                AddressTextField.showAddressField((t_2) this.arg3, (ExpiryDateState) this.arg0, this.condition, (Function1) this.arg1, (SubscriptionHolder) this.arg2, composer5, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                CardLayouts.showCardHeader((String) this.arg0, (String) this.arg1, this.condition, (String) this.arg2, (ProgressState) this.arg3, composer6, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                BaseElevation.showElevation((SheetState) this.arg0, this.condition, (t_2) this.arg3, (Function1) this.arg1, (Function1) this.arg2, composer7, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                boolean z = this.condition;
                // Kinds 7 and 8 carry no modifier: all four arg fields hold callbacks or strings.
                ScreeningCards.ConsentContent(z, (ClickAction) this.arg0, (Function1) this.arg1, (ClickAction) this.arg2, (ClickAction) this.arg3, composer8, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreeningCards.ScreeningResultCard((String) this.arg0, (String) this.arg1, (String) this.arg2, this.condition, (ClickAction) this.arg3, composer9, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 9 to 12 each pass a Set, the ElementKey from arg2 and the modifier from
                // arg3, differing in the first object they pass.
                G1_2.N((Set) this.arg0, this.condition, (List) this.arg1, (ElementKey) this.arg2, (t_2) this.arg3, composer10, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                CardLayouts.showSavedCards(this.condition, (ApiReply) this.arg0, (Set) this.arg1, (ElementKey) this.arg2, (t_2) this.arg3, composer11, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                boolean z2 = this.condition;
                ComposeHelpers.CreditDetailsSection(z2, (CreditDetails) this.arg0, (Set) this.arg1, (ElementKey) this.arg2, (t_2) this.arg3, composer12, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                MapUtils2.showMapEntries(this.condition, (FieldConfig) this.arg0, (Set) this.arg1, (ElementKey) this.arg2, (t_2) this.arg3, composer13, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                Helpers.showResult(this.condition, (String) this.arg0, (String) this.arg1, (t_2) this.arg3, (ClickAction) this.arg2, composer14, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
