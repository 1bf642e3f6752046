/*
 * Stores the arguments of one composable call in five untyped slots, along with a kind tag and a
 * changed-flags int, so that the call can be replayed later when it is invoked with a Composer.
 * Each constructor either fixes the kind or receives it, and writes its arguments into the slots
 * in the order that one or more invoke branches read them back. invoke switches on kind, casts the
 * slots to the target composable's parameter types and calls it. Most branches return
 * Unit.INSTANCE, but kinds 18 to 20 return whatever their target returns. All fields are final, so
 * every invocation replays the same references.
 */
package unnamed;

import static runtime.ComposeUtils.updateChangedFlags;

import accounts.LinkAccount;

import app.bitmap.ComponentAdapter;

import androidx.compose.foundation.layout.z0;
import androidx.compose.ui.t_2;

import app.payment.ui.PaymentUiUtils;

import app.stateflow.ButtonCallback;

import app.serialization.CardLayouts;

import app.cart.ui.CartScreensKt;
import app.cart.ui.SignUpScreens;

import app.checkout.ui.CheckoutScreenKt;

import com.velrevex.tallatro.model.Ecp;
import com.velrevex.tallatro.model.api.ApiReply;
import com.velrevex.tallatro.model.api.TallatroConfigApi;
import com.velrevex.tallatro.model.app.AppConfig;
import com.velrevex.tallatro.model.store.TallatroPatientOrder;
import com.velrevex.tallatro.model.v2.Size;
import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.internal.measurement.z1_2;

import composables.ComposableBody;

import core.Callback;
import core.Unit;

import details.DetailCallbacks;
import details.DetailState;

import app.dispatch3.ErrorContent;

import facescan.FaceScanRenderers;

import flows.AppActivityContext;
import app.flow3.AuthEventFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.form.FormFieldState;
import app.ui.form.FormState;

import functions.ClickAction;
import functions.ComposableBlock;
import functions.ComposableLambda;
import functions.ComposableSlot;

import app.ui.host.NavigationHost;

import io.intercom.android.sdk.helpcenter.search.ArticleSearchState;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.post.PostActivityV2Kt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;

import items.ItemDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import navigation.NavController;

import app.orders.Order2;

import app.compose.lambdas.PaymentMethodHolder;

import provider.ApplicationProvider;

import app.nav.screens.PaymentRequest;

import results.ResultKt;

import rows.ModifierState;
import rows.RowLayouts;
import rows.RowParams;
import rows.RowState;

import runtime.Composer;

import app.flow4.ConfigScreensKt;
import app.flow4.FieldState;
import app.flow4.HomeScreens;

import settings.SettingsState;

import sheets.ActionSheet;

import sizes.SizeLayouts;

import app.compose.UiHelpers;

import app.ui3.VisionScreens;

/** Captured composable call; {@code kind} selects which composable is re-invoked with the stored arguments. */
public final class ComposableDispatcher implements ComposableLambda {

    /**
     * Selects the invoke branch: 0 to 27 have their own cases, and any other value, negative or
     * above 27, falls into the default branch.
     */
    public final int kind;
    /**
     * The five value slots are untyped, and their meaning depends entirely on kind; a slot holding
     * the wrong type for its kind fails with ClassCastException when invoke casts it, while null
     * passes every cast.
     */
    public final Object valueF;
    public final Object valueD;
    public final Object valueG;
    public final Object valueB;
    public final Object valueC;
    /**
     * Changed bits captured at construction; every branch starts from this stored value rather
     * than from the int passed to invoke.
     */
    public final int changedFlags;

    /**
     * Fixes kind 25 and places the account in valueF, the first function in valueD and the last in
     * valueG, matching the slot order case 25 reads.
     */
    public ComposableDispatcher(
            LinkAccount a0,
            Function1 a1,
            ClickAction a2,
            ClickAction a3,
            Function1 a4,
            int changed) {
        this.kind = 25;
        this.valueF = a0;
        this.valueD = a1;
        this.valueB = a2;
        this.valueC = a3;
        this.valueG = a4;
        this.changedFlags = changed;
    }

    /**
     * Fixes kind 24, putting the callbacks in valueC and the third argument in valueD, as case 24
     * expects.
     */
    public ComposableDispatcher(
            DetailState a0,
            DetailCallbacks a1,
            t_2 a2,
            ClickAction a3,
            ComposableBody a4,
            int changed) {
        this.kind = 24;
        this.valueF = a0;
        this.valueC = a1;
        this.valueD = a2;
        this.valueB = a3;
        this.valueG = a4;
        this.changedFlags = changed;
    }

    /**
     * Puts the four click actions in valueB, valueC, valueD and valueG and the fifth argument in
     * valueF, which is the layout cases 0, 10, 16 and 20 read.
     */
    public ComposableDispatcher(
            ClickAction a0,
            ClickAction a1,
            ClickAction a2,
            ClickAction a3,
            Object a4,
            int changed,
            int k) {
        this.kind = k;
        this.valueB = a0;
        this.valueC = a1;
        this.valueD = a2;
        this.valueG = a3;
        this.valueF = a4;
        this.changedFlags = changed;
    }

    /**
     * Stores arguments in plain F, B, C, D, G order, which is the layout read by cases such as 3,
     * 5, 6, 8, 11, 12, 14, 21, 26 and 27; Java picks the most specific applicable overload, so a
     * call with a statically typed ClickAction in a later position may bind to one of the other
     * Object-based constructors instead.
     */
    public ComposableDispatcher(
            Object a0, Object a1, Object a2, Object a3, Object a4, int changed, int k) {
        this.kind = k;
        this.valueF = a0;
        this.valueB = a1;
        this.valueC = a2;
        this.valueD = a3;
        this.valueG = a4;
        this.changedFlags = changed;
    }

    /**
     * Places the trailing click action in valueB and shifts the rest to F, C, D, G, which is the
     * layout used by cases 7, 17, 19 and the default branch.
     */
    public ComposableDispatcher(
            Object a0, Object a1, Object a2, Object a3, ClickAction a4, int changed, int k) {
        this.kind = k;
        this.valueF = a0;
        this.valueC = a1;
        this.valueD = a2;
        this.valueG = a3;
        this.valueB = a4;
        this.changedFlags = changed;
    }

    /**
     * Order F, C, B, D, G, with the click action in valueB and the Callback in valueD, which is
     * the layout read by cases 9, 18, 22 and 23.
     */
    public ComposableDispatcher(
            Object a0, Object a1, ClickAction a2, Callback a3, Object a4, int changed, int k) {
        this.kind = k;
        this.valueF = a0;
        this.valueC = a1;
        this.valueB = a2;
        this.valueD = a3;
        this.valueG = a4;
        this.changedFlags = changed;
    }

    /**
     * Order F, G, B, C, D, so the second argument lands in valueG; cases 1, 4 and 13 read the
     * slots this way.
     */
    public ComposableDispatcher(
            Object a0,
            Object a1,
            ClickAction a2,
            ClickAction a3,
            ClickAction a4,
            int changed,
            int k) {
        this.kind = k;
        this.valueF = a0;
        this.valueG = a1;
        this.valueB = a2;
        this.valueC = a3;
        this.valueD = a4;
        this.changedFlags = changed;
    }

    /**
     * Fixes kind 2, with the two functions going to valueD and valueG and the two click actions to
     * valueB and valueC.
     */
    public ComposableDispatcher(
            PaymentMethodHolder a0,
            Function1 a1,
            Function1 a2,
            ClickAction a3,
            ClickAction a4,
            int changed) {
        this.kind = 2;
        this.valueF = a0;
        this.valueD = a1;
        this.valueG = a2;
        this.valueB = a3;
        this.valueC = a4;
        this.changedFlags = changed;
    }

    /**
     * Fixes kind 15; unlike most constructors it stores the first argument in valueC and the
     * Boolean in valueF, which is how case 15 reads them.
     */
    public ComposableDispatcher(FieldState a0, Function1 a1, Boolean a2, ComposableSlot a3, ClickAction a4, int changed) {
        this.kind = 15;
        this.valueC = a0;
        this.valueD = a1;
        this.valueF = a2;
        this.valueG = a3;
        this.valueB = a4;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The incoming changed value is unboxed here, but only cases 18 to 20 forward it; every
        // other branch ignores it.
        int arg = ((Integer) changedObj).intValue();

        switch (kind) {
            case 0: {
                // Bit 0 is set on the stored flags before they pass through updateChangedFlags;
                // for example, stored flags of 6 become 7 first, and the updated result is what
                // the composable receives.
                int changed = updateChangedFlags(changedFlags | 1);
                TallatroScreensKt.legalLinks(
                        (Boolean) valueF,
                        (ClickAction) valueB,
                        (ClickAction) valueC,
                        (ClickAction) valueD,
                        (ClickAction) valueG,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 1: {
                int changed = updateChangedFlags(changedFlags | 1);
                ErrorContent.CategoryErrorContent(
                        (t_2) valueF,
                        (PaymentRequest) valueG,
                        (ClickAction) valueB,
                        (ClickAction) valueC,
                        (ClickAction) valueD,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 2: {
                int changed = updateChangedFlags(changedFlags | 1);
                ActionSheet.Show(
                        (PaymentMethodHolder) valueF,
                        (Function1) valueD,
                        (Function1) valueG,
                        (ClickAction) valueB,
                        (ClickAction) valueC,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 3: {
                int changed = updateChangedFlags(changedFlags | 1);
                PaymentUiUtils.BillingDetailsFields(
                        (String) valueF,
                        (String) valueB,
                        (String) valueC,
                        (String) valueD,
                        (t_2) valueG,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 4: {
                int changed = updateChangedFlags(changedFlags | 1);
                TallatroScreensKt.doctorCard(
                        (Ecp) valueF,
                        (String) valueG,
                        (ClickAction) valueB,
                        (ClickAction) valueC,
                        (ClickAction) valueD,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 5: {
                int changed = updateChangedFlags(changedFlags | 1);
                CardLayouts.CardSection(
                        (z0) valueF,
                        (ComposableSlot) valueB,
                        (t_2) valueC,
                        (ComposableBody) valueD,
                        (ComposableBody) valueG,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 6: {
                int changed = updateChangedFlags(changedFlags | 1);
                CardLayouts.CardFooter(
                        (z0) valueF,
                        (ComposableSlot) valueB,
                        (t_2) valueC,
                        (ItemDescriptor) valueD,
                        (ComposableBody) valueG,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 7: {
                int changed = updateChangedFlags(changedFlags | 1);

                VisionScreens.PasswordContent(
    (FieldState) valueF,
    (FieldState) valueC,
    (Function1) valueD,
    (Function1) valueG,
    (ClickAction) valueB,
    composer,
    changed
);

return Unit.INSTANCE;
            }

            case 8: {
                int changed = updateChangedFlags(changedFlags | 1);
                // The callee's name is used as it stands; the slots are passed in plain F, B, C,
                // D, G order.
                androidx.compose.ui.viewinterop.p_2.d(
                        (ComposableSlot) valueF,
                        (t_2) valueB,
                        (Function1) valueC,
                        (Function1) valueD,
                        (Function1) valueG,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 9: {
                int changed = updateChangedFlags(changedFlags | 1);
                ConfigScreensKt.AppConfigContent(
                        (AppConfig) valueF,
                        (TallatroConfigApi) valueC,
                        (ClickAction) valueB,
                        (ComposableLambda) valueD,
                        (ComposableLambda) valueG,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 10: {
                int changed = updateChangedFlags(changedFlags | 1);
                HomeScreens.GuestDashboard(
                        (ClickAction) valueB,
                        (ClickAction) valueC,
                        (ClickAction) valueD,
                        (ClickAction) valueG,
                        (ClickAction) valueF,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 11: {
                int changed = updateChangedFlags(changedFlags | 1);
                G1_2.M(
                        (AppActivityContext) valueF,
                        (MutableStateFlow) valueB,
                        (AppActivityContext) valueC,
                        (ButtonCallback) valueD,
                        (t_2) valueG,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 12: {
                // the force flag is applied after the update here
                int changed = updateChangedFlags(changedFlags) | 1;
                ((ComposableBody) valueF)
                        .invoke(valueB, valueC, valueD, valueG, composer, changed);
                return Unit.INSTANCE;
            }

            case 13: {
                int changed = updateChangedFlags(changedFlags | 1);
                CartScreensKt.AccountActivationGate(
                        (ApiReply) valueF,
                        (ComposableBlock) valueG,
                        (ClickAction) valueB,
                        (ClickAction) valueC,
                        (ClickAction) valueD,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 14: {
                int changed = updateChangedFlags(changedFlags | 1);
                CartScreensKt.TallatroCartGroups(
                        (ArrayList) valueF,
                        (TallatroPatientOrder) valueB,
                        (Map) valueC,
                        (Function1) valueD,
                        (ComposableLambda) valueG,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

case 15: {
    int changed = updateChangedFlags(changedFlags | 1);

    SignUpScreens.PhoneInputSection(
        (FieldState) valueC,
        (Function1) valueD,
        (Boolean) valueF,
        (ComposableSlot) valueG,
        (ClickAction) valueB,
        composer,
        changed
    );

    return Unit.INSTANCE;
}


            case 16: {
                int changed = updateChangedFlags(changedFlags | 1);
                FaceScanRenderers.renderGetStartedScreen(
                        (ClickAction) valueB,
                        (ClickAction) valueC,
                        (ClickAction) valueD,
                        (ClickAction) valueG,
                        (t_2) valueF,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 17: {
                int changed = updateChangedFlags(changedFlags | 1);
                CheckoutScreenKt.OrderScaffold(
                        (Order2) valueF,
                        (Integer) valueC,
                        (t_2) valueD,
                        (Function1) valueG,
                        (ClickAction) valueB,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 18: {
                // This branch does not adjust the flags; the raw stored flags and the int given to
                // invoke are both handed on, and the target's return value is returned in place of
                // Unit.INSTANCE.
                return IntercomArticleSearchActivity.f(
                        (IntercomArticleSearchActivity) valueF,
                        (ArticleSearchState) valueC,
                        (ClickAction) valueB,
                        (Function1) valueD,
                        (Function1) valueG,
                        changedFlags,
                        composer,
                        arg);
            }

            case 19: {
                // Same pass-through form as case 18: raw stored flags plus the invoke-time int,
                // with the callee's result returned directly.
                return PostActivityV2Kt.b(
                        (t_2) valueF,
                        (Avatar) valueC,
                        (String) valueD,
                        (String) valueG,
                        (ClickAction) valueB,
                        changedFlags,
                        composer,
                        arg);
            }

            case 20: {
                // Same pass-through form: no bit-0 update here, and whatever the callee returns
                // goes back to the caller.
                return FileActionSheetKt.d(
                        (Answer.MediaAnswer.MediaItem) valueF,
                        (ClickAction) valueB,
                        (ClickAction) valueC,
                        (ClickAction) valueD,
                        (ClickAction) valueG,
                        changedFlags,
                        composer,
                        arg);
            }

            case 21: {
                int changed = updateChangedFlags(changedFlags | 1);
                ApplicationProvider.ToggleSection(
                        (Boolean) valueF,
                        (Boolean) valueB,
                        (Function1) valueC,
                        (Function1) valueD,
                        (t_2) valueG,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 22: {
                int changed = updateChangedFlags(changedFlags | 1);
                SizeLayouts.SizeList(
                        (List) valueF,
                        (Size) valueC,
                        (ClickAction) valueB,
                        (Function1) valueD,
                        (t_2) valueG,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 23: {
                int changed = updateChangedFlags(changedFlags | 1);
                z1_2.i(
                        (List) valueF,
                        (String) valueC,
                        (ClickAction) valueB,
                        (Function1) valueD,
                        (t_2) valueG,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 24: {
                int changed = updateChangedFlags(changedFlags | 1);
                ResultKt.ResultContent(
                        (DetailState) valueF,
                        (DetailCallbacks) valueC,
                        (t_2) valueD,
                        (ClickAction) valueB,
                        (ComposableBody) valueG,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 25: {
                int changed = updateChangedFlags(changedFlags | 1);
                UiHelpers.verificationPage(
                        (LinkAccount) valueF,
                        (Function1) valueD,
                        (ClickAction) valueB,
                        (ClickAction) valueC,
                        (Function1) valueG,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 26: {
                int changed = updateChangedFlags(changedFlags | 1);
                NavigationHost.HostContent(
                        (AuthEventFlow) valueF,
                        (NavController) valueB,
                        (ComponentAdapter) valueC,
                        (Function1) valueD,
                        (Function1) valueG,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 27: {
                int changed = updateChangedFlags(changedFlags | 1);

// valueC and valueD are passed without a cast, so no type check happens on them in this branch.
RowLayouts.RowContent(
    (RowState) valueF,
    (RowParams) valueB,
    valueC,
    valueD,
    (ModifierState) valueG,
    composer,
    changed
);

return Unit.INSTANCE;
            }

            default: {
                int changed = updateChangedFlags(changedFlags | 1);
                // Reached for kind 28 and for any other value without a case; valueF and valueD
                // are both cast to FormState.
                ErrorContent.FormErrorContent(
                        (FormState) valueF,
                        (FormFieldState) valueC,
                        (FormState) valueD,
                        (SettingsState) valueG,
                        (ClickAction) valueB,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
        }
    }
}
