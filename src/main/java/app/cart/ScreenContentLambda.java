/*
 * Builds the main screen content for a Compose call in one of two shapes chosen by the enabled
 * flag. With it set, the activity renders the screen directly from the current values of the held
 * states; without it, a navigation drawer is drawn whose body is a composable lambda wrapping an
 * OrderState built from the same values. The constructors only capture slots, states and scope;
 * all reading happens in invoke on each call, so a change to any held MutableState shows on the
 * next call. invoke must receive a ComposerImpl and an Integer, as its casts require.
 */
package app.cart;

import androidx.compose.material3.v4_2;
import androidx.compose.runtime.ComposerImpl;

import com.velrevex.tallatro.model.api.ApiReply;
import com.velrevex.tallatro.model.api.AppApi;

import app.compose.lambdas.DispatchLambda;
import app.dispatch2.ActionDispatcher;
import app.flow4.ConfigScreensKt;
import app.tallatro.event.ScreenContentState;
import app.tallatro.event.TopBarBuilder;
import app.tallatro.nav.AppNavigator;

import analytics.AnalyticsLogger;

import composable.ComposableBlock;
import composable.ComposableLambdaFactory;
import composestate.Composer;
import composestate.ComposerSentinels;
import composestate.MutableState;
import functions.ClickAction;
import functions.ComposableLambda;
import functions.ComposableSlot;
import lang.Unit;
import scope.CoroutineScope;

import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda implements ComposableLambda {
    /**
     * Picks the branch in invoke; it is also passed into OrderState, where it is always false
     * because that branch only runs when this is false.
     */
    public final boolean enabled;
    public final boolean showDialog;
    public final float scale;
    public final androidx.compose.material3.V_2 colors;
    public final ComposableSlot action;
    public final ClickAction clickAction;
    public final ComposableLambda content;
    public final BaseActivity viewModel;
    public final CoroutineScope scope;
    public final androidx.compose.material3.Z1_2 snackbarState;
    /**
     * Read only in the drawer branch, as the first of the two replies handed to
     * NavigationDrawerContent.
     */
    public final MutableState errorState;
    public final MutableState flagState;
    public final MutableState stepState;
    public final MutableState topBarState;
    public final MutableState screenState;
    public final MutableState layoutState;
    /**
     * Read in both branches: renderScreen gets it as the reply, and the drawer gets it right after
     * errorState.
     */
    public final MutableState replyState;
    /**
     * Captured by the DispatchLambda built in the drawer branch and read nowhere else here.
     */
    public final MutableState pendingState;
    public final ComposableBlock paddingState;

    /**
     * The form the main content (TallatroContentComposable) builds it in: its slots, actions and
     * scope come under their compiled names and are handed on unchanged through these types.
     */
    public ScreenContentLambda(boolean z, BaseActivity baseActivity, androidx.compose.material3.V_2 v22, rd.e_2 slot, float f, boolean z2, rd.a_2 click, rd.d_2 lambda, ComposableBlock composableBlock, androidx.compose.material3.Z1_2 z1_2, kotlinx.coroutines.CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        // Arguments that already implement the target interface are used as they are; the rest are
        // wrapped in a method reference to their invoke, or to getCoroutineContext for the scope,
        // so later calls forward to the original object.
        this(z, baseActivity, v22,
                slot instanceof ComposableSlot ? (ComposableSlot) slot : (ComposableSlot) slot::invoke,
                f, z2,
                click instanceof ClickAction ? (ClickAction) click : (ClickAction) click::invoke,
                lambda instanceof ComposableLambda ? (ComposableLambda) lambda : (ComposableLambda) lambda::invoke,
                composableBlock, z1_2,
                coroutineScope instanceof CoroutineScope ? (CoroutineScope) coroutineScope : (CoroutineScope) coroutineScope::getCoroutineContext,
                mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8);
    }

    public ScreenContentLambda(boolean z, BaseActivity baseActivity, androidx.compose.material3.V_2 v22, ComposableSlot composableSlot, float f, boolean z2, ClickAction clickAction, ComposableLambda composableLambda, ComposableBlock composableBlock, androidx.compose.material3.Z1_2 z1_2, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.enabled = z;
        this.viewModel = baseActivity;
        this.colors = v22;
        this.action = composableSlot;
        this.scale = f;
        this.showDialog = z2;
        this.clickAction = clickAction;
        this.content = composableLambda;
        this.paddingState = composableBlock;
        this.snackbarState = z1_2;
        this.scope = coroutineScope;
        // The eight states arrive in a different order from the field declarations: the first goes
        // to pendingState, the second to replyState and the last to errorState, so callers must
        // keep this order.
        this.pendingState = mutableState;
        this.replyState = mutableState2;
        this.topBarState = mutableState3;
        this.screenState = mutableState4;
        this.layoutState = mutableState5;
        this.stepState = mutableState6;
        this.flagState = mutableState7;
        this.errorState = mutableState8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Content is built only when W returns true for the low flag bit and for whether the low
        // two bits differ from 2; for flags 2 the bit is 0 and the test is false, and when W
        // returns false the else branch calls Z and no content is built here.
        if (composerImpl.W(intValue & 1, (intValue & 3) != 2)) {
            ComposableSlot composableSlot = this.action;
            ClickAction clickAction = this.clickAction;
            ComposableLambda composableLambda = this.content;
            ComposableBlock composableBlock = this.paddingState;
            boolean z = this.enabled;
            BaseActivity baseActivity = this.viewModel;
            androidx.compose.material3.V_2 v22 = this.colors;
            float f = this.scale;
            boolean z2 = this.showDialog;
            MutableState mutableState = this.replyState;
            MutableState mutableState2 = this.topBarState;
            MutableState mutableState3 = this.screenState;
            MutableState mutableState4 = this.layoutState;
            MutableState mutableState5 = this.stepState;
            MutableState mutableState6 = this.flagState;
            if (z) {
                composerImpl.f0(250794846);
                // The state values are read at this call, so each composition renders with what
                // the states hold at that moment.
                baseActivity.renderScreen(true, (ApiReply) mutableState.getValue(), (TopBarBuilder) mutableState2.getValue(), (ScreenContentState) mutableState3.getValue(), v22, composableSlot, f, (v4_2) mutableState4.getValue(), z2, (Integer) mutableState5.getValue(), clickAction, composableLambda, (Boolean) mutableState6.getValue(), null, composableBlock, composerImpl, 6, 3072);
                composerImpl.r(false);
            } else {
                composerImpl.f0(251584943);
                AppApi appApi = baseActivity.getAppApi();
                AppNavigator moNavi = baseActivity.getMoNavi();
                AnalyticsLogger analytics = baseActivity.getAnalytics();
                ApiReply apiReply = (ApiReply) this.errorState.getValue();
                ApiReply apiReply2 = (ApiReply) this.replyState.getValue();
                CoroutineScope coroutineScope = this.scope;
                // A new DispatchLambda is built and passed to q0 only if a check on the scope,
                // activity or pending state returns true, or T returns ComposerSentinels.Empty;
                // otherwise the object from T is reused across calls.
                boolean i3 = composerImpl.i(coroutineScope) | composerImpl.i(this.viewModel);
                MutableState mutableState7 = this.pendingState;
                boolean g = i3 | composerImpl.g(mutableState7);
                Object T = composerImpl.T();
                if (g || T == ComposerSentinels.Empty) {
                    T = new DispatchLambda(7, coroutineScope, baseActivity, mutableState7, false);
                    composerImpl.q0(T);
                }
                Function1 function1 = (Function1) T;
                // Same pattern for the click action, keyed on the scope and the snackbar state.
                boolean i4 = composerImpl.i(coroutineScope) | composerImpl.g(this.snackbarState);
                Object T2 = composerImpl.T();
                if (i4 || T2 == ComposerSentinels.Empty) {
                    T2 = new ActionDispatcher(23, coroutineScope, this.snackbarState);
                    composerImpl.q0(T2);
                }
                // The drawer body gets every captured value except pendingState, errorState and
                // the scope, so it receives the same states the enabled branch reads.
                ConfigScreensKt.NavigationDrawerContent(appApi, moNavi, analytics, this.snackbarState, apiReply, apiReply2, function1, (ClickAction) T2, ComposableLambdaFactory.composableLambda(1469822255, new OrderState(baseActivity, z, v22, composableSlot, f, z2, clickAction, composableLambda, this.snackbarState, composableBlock, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6), composerImpl), composerImpl, 100663296);
                composerImpl.r(false);
            }
        } else {
            composerImpl.Z();
        }
        return Unit.INSTANCE;
    }
}
