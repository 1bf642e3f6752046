/*
 * Captures up to seven arguments and a changed-flags int so that one of twelve composable calls
 * can be replayed later with a given composer. A constructor fills the seven untyped slots and
 * sets kind. invoke casts the slots back to the chosen target's parameter types and calls it with
 * the current composer and the recomputed flags. Each constructor puts arguments into different
 * slots, so a kind works only with a constructor whose slot order matches the order that kind's
 * branch reads them in. invoke always returns Unit.INSTANCE.
 */
package app.ui;

import accounts.LinkAccount;

import analytics.AnalyticsLogger;

import android.content.Context;

import androidx.compose.ui.platform.L0_2;

import app.cart.ui.CartScreensKt;

import app.filter.ui.FilterScreenKt;
import app.filter.ui.ProductListScreenKt;
import app.filter.ui.ProductScreen;

import app.checkout.ui.CheckoutScreenKt;

import com.velrevex.tallatro.model.api.ApiReply;
import com.velrevex.tallatro.model.network.model.PatientShippingAddy;
import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.internal.measurement.f2_2;

import app.dispatch2.SectionContent;

import core.Unit;

import countries.CountryOption;

import app.ui.form.CardFormState;

import entries.SectionEntries;

import functions.ClickAction;
import functions.ComposableLambda;

import app.util2.CategoryGrid;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import route.LinkScreenRoute;

import products.ProductCategory;

import results.ScanResultScreen;

import runtime.ComposeUtils;
import runtime.Composer;

import androidx.navigation.NavHostController;
import app.scan.ScanEventBridge;

import sections.SectionModel;
import sections.SectionOptions;

import sheets.ActionSheet;

import app.tallatro.state.AccountManagementState;
import app.tallatro.state.FaceScanState;
import app.tallatro.state.FilterState;
import app.tallatro.state.PaymentMethod;
import app.tallatro.state.ProductDetailState;
import app.tallatro.state.ProductListState;
import app.tallatro.state.ReturnsSummary;
import app.tallatro.state.ShipmentOption;

/**
 * Nothing changes after construction, so invoke can run any number of times and passes the same
 * captured arguments and flags on every call.
 */
public final class DeferredContent implements ComposableLambda {
    /**
     * The slots are typed Object, and the type each one holds depends on kind. A mismatch shows up
     * only as a ClassCastException when invoke runs, not at construction.
     */
    public final Object firstArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object seventhArg;
    public final Object thirdArg;
    public final Object secondArg;
    public final Object sixthArg;
    /**
     * This field keeps the value as given. invoke sets bit 0 on a local copy before each use, so
     * repeated calls start from the same input.
     */
    public final int changedFlags;
    /**
     * Selects the branch in invoke. Any value outside 0 to 10 falls to the FilterScreen branch.
     */
    public final int kind;

    /**
     * Kind is fixed at 1, and the slots are filled first to seventh in parameter order, which is
     * exactly the order the kind 1 branch reads them back.
     */
    public DeferredContent(VerificationState state, androidx.compose.ui.focus.i_2 focusRequester, L0_2 controller, androidx.compose.ui.focus.u_2 focusSource, ClickAction clickAction, Context context, ClickAction clickAction2, int i) {
        this.kind = 1;
        this.firstArg = state;
        this.secondArg = focusRequester;
        this.thirdArg = controller;
        this.fourthArg = focusSource;
        this.fifthArg = clickAction;
        this.sixthArg = context;
        this.seventhArg = clickAction2;
        this.changedFlags = i;
    }

    /**
     * Kind is fixed at 2. The route goes to the fourth slot and the third click action to the
     * third slot. The kind 2 branch reads first, second, fourth, fifth, seventh, third, sixth,
     * which restores the original argument order.
     */
    public DeferredContent(androidx.compose.ui.t_2 modifier, LinkAccount linkAccount, LinkScreenRoute route, ClickAction clickAction, ClickAction clickAction2, ClickAction clickAction3, Function1 function1, int i) {
        this.kind = 2;
        this.firstArg = modifier;
        this.secondArg = linkAccount;
        this.fourthArg = route;
        this.fifthArg = clickAction;
        this.seventhArg = clickAction2;
        this.thirdArg = clickAction3;
        this.sixthArg = function1;
        this.changedFlags = i;
    }

    /**
     * The caller supplies kind here. Arguments three to seven go to the fifth, seventh, third,
     * fourth and sixth slots. Branches 0, 3, 7 and 8 read their slots in exactly this order.
     */
    public DeferredContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i, int i2) {
        this.kind = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.fifthArg = obj3;
        this.seventhArg = obj4;
        this.thirdArg = obj5;
        this.fourthArg = obj6;
        this.sixthArg = obj7;
        this.changedFlags = i;
    }

    /**
     * The caller supplies kind here too. The first four arguments fill slots one to four in order,
     * the two click actions go to the fifth and seventh slots, and the modifier goes to the sixth.
     * Branches 5, 10 and default read in this order. The ClickAction and modifier parameter types
     * make this overload the more specific one when those static types are passed.
     */
    public DeferredContent(Object obj, Object obj2, Object obj3, Object obj4, ClickAction clickAction, ClickAction clickAction2, androidx.compose.ui.t_2 modifier, int i, int i2) {
        this.kind = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.fifthArg = clickAction;
        this.seventhArg = clickAction2;
        this.sixthArg = modifier;
        this.changedFlags = i;
    }

    /**
     * Kind is fixed at 4. The Integer goes to the seventh slot, the modifier to the third, the two
     * functions to the fourth and sixth, and the click action to the fifth.
     */
    public DeferredContent(String str, String str2, Integer num, androidx.compose.ui.t_2 modifier, Function1 function1, Function1 function12, ClickAction clickAction, int i) {
        this.kind = 4;
        this.firstArg = str;
        this.secondArg = str2;
        this.seventhArg = num;
        this.thirdArg = modifier;
        this.fourthArg = function1;
        this.sixthArg = function12;
        this.fifthArg = clickAction;
        this.changedFlags = i;
    }

    /**
     * Kind is fixed at 6. The first function goes to the seventh slot and the modifier to the
     * third, matching how the AccountContent branch reads them back.
     */
    public DeferredContent(AccountManagementState accountState, Integer num, Function1 function1, ClickAction clickAction, androidx.compose.ui.t_2 modifier, Function1 function12, Function1 function13, int i) {
        this.kind = 6;
        this.firstArg = accountState;
        this.secondArg = num;
        this.seventhArg = function1;
        this.fifthArg = clickAction;
        this.thirdArg = modifier;
        this.fourthArg = function12;
        this.sixthArg = function13;
        this.changedFlags = i;
    }

    /**
     * Kind is fixed at 9. The two functions go to the third and fourth slots and the two click
     * actions to the fifth and seventh.
     */
    public DeferredContent(ProductDetailState productState, Integer num, Function1 function1, ClickAction clickAction, Function1 function12, ClickAction clickAction2, androidx.compose.ui.t_2 modifier, int i) {
        this.kind = 9;
        this.firstArg = productState;
        this.secondArg = num;
        this.thirdArg = function1;
        this.fifthArg = clickAction;
        this.fourthArg = function12;
        this.seventhArg = clickAction2;
        this.sixthArg = modifier;
        this.changedFlags = i;
    }

    @Override // functions.ComposableLambda
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the stored flags before conversion. For example, a stored 6 is
                // passed on as 7, and a stored 7 stays 7. Every branch repeats this step.
                int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                // This is the same target and argument shape that ScreenContent kind 0 calls
                // directly, there with callbacks it remembers itself.
                G1_2.X((VerificationState) this.firstArg, (CardFormState) this.secondArg, (ClickAction) this.fifthArg, (ClickAction) this.seventhArg, (ClickAction) this.thirdArg, (ClickAction) this.fourthArg, (ClickAction) this.sixthArg, composer, changed);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                G1_2.P((VerificationState) this.firstArg, (androidx.compose.ui.focus.i_2) this.secondArg, (L0_2) this.thirdArg, (androidx.compose.ui.focus.u_2) this.fourthArg, (ClickAction) this.fifthArg, (Context) this.sixthArg, (ClickAction) this.seventhArg, composer2, changed2);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed3 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                f2_2.M((androidx.compose.ui.t_2) this.firstArg, (LinkAccount) this.secondArg, (LinkScreenRoute) this.fourthArg, (ClickAction) this.fifthArg, (ClickAction) this.seventhArg, (ClickAction) this.thirdArg, (Function1) this.sixthArg, composer3, changed3);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed4 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                // CountryOption sits in both the second and third slots. Swapping them at
                // construction passes every cast and silently gives ProductTypeSection the values
                // the wrong way round.
                CategoryGrid.ProductTypeSection((ProductCategory) this.firstArg, (CountryOption) this.secondArg, (SectionModel) this.fifthArg, (SectionOptions) this.seventhArg, (CountryOption) this.thirdArg, (SectionContent) this.fourthArg, (SectionEntries) this.sixthArg, composer4, changed4);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed5 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                Function1 function1 = (Function1) this.sixthArg;
                ClickAction clickAction = (ClickAction) this.fifthArg;
                CartScreensKt.ProfileHeader((String) this.firstArg, (String) this.secondArg, (Integer) this.seventhArg, (androidx.compose.ui.t_2) this.thirdArg, (Function1) this.fourthArg, function1, clickAction, composer5, changed5);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed6 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                NavHostController navigationController = (NavHostController) this.firstArg;
                AnalyticsLogger analyticsTracker = (AnalyticsLogger) this.secondArg;
                ScanEventBridge scanEventBridge = (ScanEventBridge) this.thirdArg;
                ClickAction clickAction2 = (ClickAction) this.seventhArg;
                androidx.compose.ui.t_2 modifier = (androidx.compose.ui.t_2) this.sixthArg;
                // Slots are read in storage order, except that the fifth and seventh hold the two
                // click actions in argument order.
                ScanResultScreen.renderScanResult(navigationController, analyticsTracker, scanEventBridge, (FaceScanState) this.fourthArg, (ClickAction) this.fifthArg, clickAction2, modifier, composer6, changed6);
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed7 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                Function1 function12 = (Function1) this.fourthArg;
                Function1 function13 = (Function1) this.sixthArg;
                CheckoutScreenKt.AccountContent((AccountManagementState) this.firstArg, (Integer) this.secondArg, (Function1) this.seventhArg, (ClickAction) this.fifthArg, (androidx.compose.ui.t_2) this.thirdArg, function12, function13, composer7, changed7);
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed8 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                PatientShippingAddy patientShippingAddy = (PatientShippingAddy) this.firstArg;
                Map map = (Map) this.fourthArg;
                List list = (List) this.sixthArg;
                // Three slots hold a Map and two hold an ApiReply. Two of them swapped at
                // construction would still compile and pass the casts, but ShippingSummary would
                // get the wrong map or reply.
                CheckoutScreenKt.ShippingSummary(patientShippingAddy, (ApiReply) this.secondArg, (Map) this.fifthArg, (ApiReply) this.seventhArg, (Map) this.thirdArg, map, list, composer8, changed8);
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed9 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                ReturnsSummary returnsSummary = (ReturnsSummary) this.fourthArg;
                androidx.compose.ui.t_2 modifier2 = (androidx.compose.ui.t_2) this.sixthArg;
                // The fifth and seventh slots are both Strings, so their order is checked only by
                // position, never by type.
                ActionSheet.SummaryContent((List) this.firstArg, (ShipmentOption) this.secondArg, (String) this.fifthArg, (String) this.seventhArg, (PaymentMethod) this.thirdArg, returnsSummary, modifier2, composer9, changed9);
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed10 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                ClickAction clickAction3 = (ClickAction) this.seventhArg;
                androidx.compose.ui.t_2 modifier3 = (androidx.compose.ui.t_2) this.sixthArg;
                ProductScreen.ProductContent((ProductDetailState) this.firstArg, (Integer) this.secondArg, (Function1) this.thirdArg, (ClickAction) this.fifthArg, (Function1) this.fourthArg, clickAction3, modifier3, composer10, changed10);
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed11 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                ClickAction clickAction4 = (ClickAction) this.seventhArg;
                androidx.compose.ui.t_2 modifier4 = (androidx.compose.ui.t_2) this.sixthArg;
                ProductListScreenKt.ProductListScreen((ProductListState) this.firstArg, (Integer) this.secondArg, (Function1) this.thirdArg, (Function1) this.fourthArg, (ClickAction) this.fifthArg, clickAction4, modifier4, composer11, changed11);
                break;
            default:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed12 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                ClickAction clickAction5 = (ClickAction) this.seventhArg;
                androidx.compose.ui.t_2 modifier5 = (androidx.compose.ui.t_2) this.sixthArg;
                // Branches 10 and default differ only in the state type and the target called. An
                // unknown kind lands here and throws a ClassCastException unless the first slot
                // holds a FilterState.
                FilterScreenKt.FilterScreen((FilterState) this.firstArg, (Integer) this.secondArg, (Function1) this.thirdArg, (Function1) this.fourthArg, (ClickAction) this.fifthArg, clickAction5, modifier5, composer12, changed12);
                break;
        }
        // Every branch returns Unit, so nothing the targets return is passed on to the caller.
        return Unit.INSTANCE;
    }
}
