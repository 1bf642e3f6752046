/*
 * Composes the main app content: it reads a feature flag and many state flows from the main view
 * model, picks a header or fallback slot, and hands all of it to a themed screen-content lambda,
 * then shows any requested alert dialog above it. A coroutine scope, a sheet-open flow, a
 * collector and a dialog handler are cached in the composer and rebuilt only when their keys
 * change or nothing is stored yet. The collector, keyed on the activity and the sheet state, is
 * run against the sheet-open flow.
 */
package app.cart;

import androidx.compose.material3.A3_2;
import androidx.compose.material3.Q3_2;
import androidx.compose.material3.i4_2;
import androidx.compose.runtime.ComposerImpl;

import app.checkout3.ContentLambda2;
import app.theme.AppTheme;
import app.flow4.AlertDialogState;
import app.flow4.ConfigScreensKt;
import app.tallatro.nav.NavDrawerLambda;
import app.tallatro.state.TallatroCoreStates;
import com.velrevex.tallatro.model.feature.Feature;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class TallatroContentComposable implements rd.d_2 {
    public final rd.d_2 onAction;
    public final rd.a_2 onDismiss;
    public final float padding;
    public final boolean showScrim;
    public final BaseActivity activity;
    /**
     * Used as the slot only when the debug view is allowed; if null, a slot wrapping
     * ContentLambda2 is built instead.
     */
    public final rd.e_2 headerContent;
    /**
     * Used only when the debug view is not allowed; if null, CategoryClickHandler.DEFAULT takes
     * its place.
     */
    public final rd.e_2 fallbackContent;
    public final f0.c_2 modifier;

    public TallatroContentComposable(BaseActivity baseActivity, rd.e_2 headerSlot, rd.e_2 fallbackSlot, float padding, boolean showScrim, rd.a_2 dismissAction, rd.d_2 action, f0.c_2 modifier) {
        this.activity = baseActivity;
        this.headerContent = headerSlot;
        this.fallbackContent = fallbackSlot;
        this.padding = padding;
        this.showScrim = showScrim;
        this.onDismiss = dismissAction;
        this.onAction = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        X.m_2 composer = (X.m_2) obj;
        int changed = (Integer) obj2;
        // Only the low two bits are tested: the value 2 there gives false, anything else true.
        // Example: changed = 2 or 6 gives notSkipped false; changed = 1 or 3 gives true.
        boolean notSkipped = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body runs only when W, given bit 0 and notSkipped, returns true; otherwise Z() is
        // called in the else branch.
        if (composerImpl.W(forceFlag, notSkipped)) {
            BaseActivity baseActivity = activity;
            // Read on every pass through the body, so a change in the feature set shows up the
            // next time this runs.
            boolean contains = baseActivity.getFeatures().contains(Feature.Tallatro2RedesignAndMarketplace);
            // The sheet state starts from the Hidden value.
            androidx.compose.material3.V_2 sheetState = Q3_2.B(Q3_2.C(i4_2.Hidden, false, composerImpl, 390, 2), composerImpl, 2);
            X.c0_2 collectState = X.b_2.m(((TallatroCoreStates) baseActivity.getMainViewModel().state).appConfig, composerImpl, 0);
            rd.e_2 composableSlot;
            // The f0 and r calls are paired on every path, so the composer's groups stay balanced
            // whichever branch runs.
            if (baseActivity.getAppApi().canDebugView()) {
                composerImpl.f0(-1625808131);
                composableSlot = this.headerContent;
                if (composableSlot == null) {
                    composerImpl.f0(-1625754377);
                    // Only built when headerContent is null; it captures the activity, the sheet
                    // state and the collected appConfig state.
                    composableSlot = f0.d_2.d(1790930155, new ContentLambda2(baseActivity, sheetState, collectState, 2), composerImpl);
                    composerImpl.r(false);
                } else {
                    composerImpl.f0(-1619329627);
                    composerImpl.r(false);
                }
                composerImpl.r(false);
            } else {
                composerImpl.f0(-1619231574);
                composerImpl.r(false);
                composableSlot = this.fallbackContent;
                if (composableSlot == null) {
                    // Example: with the debug view off and fallbackContent null, the slot becomes
                    // CategoryClickHandler.DEFAULT.
                    composableSlot = CategoryClickHandler.DEFAULT;
                }
            }
            // T() returns the stored slot value, and X.l_2.a marks an empty slot, so the scope is
            // created once, saved with q0 and reused on later passes.
            Object rememberedScope = composerImpl.T();
            X.U_2 empty = X.l_2.a;
            if (rememberedScope == empty) {
                rememberedScope = X.b_2.n(composerImpl);
                composerImpl.q0(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedFlow = composerImpl.T();
            if (rememberedFlow == empty) {
                // No key is checked here, so the flow wrapper is built once and kept even if a
                // later pass has a different activity.
                kotlinx.coroutines.flow.MutableSharedFlow bottomSheetOpen = baseActivity.getMainViewModel().state.bottomSheetOpen;
                Gd.q0_2 sheetOpenFlow = new Gd.q0_2(bottomSheetOpen);
                composerImpl.q0(sheetOpenFlow);
                rememberedFlow = sheetOpenFlow;
            }
            kotlinx.coroutines.flow.SharedFlow eventCollector = (kotlinx.coroutines.flow.SharedFlow) rememberedFlow;
            boolean activityChanged = composerImpl.i(baseActivity);
            boolean sheetChanged = composerImpl.g(sheetState);
            Object rememberedCollector = composerImpl.T();
            // Rebuilt when the activity or the sheet state changed, or on first use, so a new
            // sheet state gets a new collector.
            if (activityChanged || sheetChanged || rememberedCollector == empty) {
                rememberedCollector = new CartFlowCollector2(baseActivity, sheetState, null);
                composerImpl.q0(rememberedCollector);
            }
            X.b_2.f(composerImpl, eventCollector, (rd.d_2) rememberedCollector);
            X.c0_2 collectState2 = X.b_2.m(((TallatroCoreStates) baseActivity.getMainViewModel().state).topBarBuilder, composerImpl, 0);
            X.c0_2 collectState3 = X.b_2.m(((TallatroCoreStates) baseActivity.getMainViewModel().state).contentBuilder, composerImpl, 0);
            X.g1_2 collectState4 = X.b_2.m(((TallatroCoreStates) baseActivity.getMainViewModel().state).dialogRequest, composerImpl, 0);
            // The drawer state is built from navDrawerValueState's current value as read on this
            // pass.
            androidx.compose.material3.Z1_2 drawerState = A3_2.f((androidx.compose.material3.a2_2) X.b_2.m(((TallatroCoreStates) baseActivity.getMainViewModel().state).navDrawerValueState, composerImpl, 0).getValue(), composerImpl, 0);
            X.c0_2 collectState5 = X.b_2.m(((TallatroCoreStates) baseActivity.getMainViewModel().state).snackbarHostState, composerImpl, 0);
            X.c0_2 collectState6 = X.b_2.m(baseActivity.getMainViewModel().navHost.state, composerImpl, 0);
            X.c0_2 collectState7 = X.b_2.m(((TallatroCoreStates) baseActivity.getMainViewModel().state).user, composerImpl, 0);
            X.c0_2 collectState8 = X.b_2.m(((TallatroCoreStates) baseActivity.getMainViewModel().state).ecp, composerImpl, 0);
            X.g1_2 collectState9 = X.b_2.m(((TallatroCoreStates) baseActivity.getMainViewModel().state).ecpTheme, composerImpl, 0);
            X.c0_2 collectState10 = X.b_2.m(((TallatroCoreStates) baseActivity.getMainViewModel().state).showTopBar, composerImpl, 0);
            X.c0_2 lifecycleState = td.a_2.K(baseActivity.getMainViewModel().lifecycleOwner, composerImpl);
            boolean scrim = this.showScrim;
            rd.a_2 clickAction = this.onDismiss;
            rd.d_2 actionContent = this.onAction;
            // ecpTheme's current value picks the theme; the other collected states are passed as
            // state objects, not values, so the content lambda reads them itself.
            ConfigScreensKt.ThemedContent((AppTheme) collectState9.getValue(), false, f0.d_2.d(-1922065498, new ScreenContentLambda(contains, baseActivity, sheetState, composableSlot, this.padding, scrim, clickAction, actionContent, this.modifier, drawerState, coroutineScope, collectState6, collectState7, collectState2, collectState3, collectState5, lifecycleState, collectState10, collectState8), composerImpl), composerImpl, 384, 2);
            AlertDialogState dialogState = (AlertDialogState) collectState4.getValue();
            // The non-short-circuit | makes both change checks run on every pass, even when the
            // first is already true.
            boolean dialogChanged = composerImpl.i(baseActivity) | composerImpl.g(collectState4);
            Object dismissHandler = composerImpl.T();
            if (dialogChanged || dismissHandler == empty) {
                // The handler captures the activity and the dialog-request state and is rebuilt
                // when either changes.
                dismissHandler = new NavDrawerLambda(1, baseActivity, collectState4);
                composerImpl.q0(dismissHandler);
            }
            // The dialog host is composed after the themed content on every pass, with whatever
            // dialog state is current, including a null one.
            ConfigScreensKt.AlertDialogHost(dialogState, (Function1) dismissHandler, composerImpl, 0);
        } else {
            // On a skipped pass Z() is called instead of composing, and Unit is still returned.
            composerImpl.Z();
        }
        return Unit.INSTANCE;
    }
}
