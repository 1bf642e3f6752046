/*
 * Takes a Composer and an int flag word and decides from its low bits whether to build content;
 * otherwise it calls Z on the composer. Kind 0 wraps a new DrawerContentLambda, built from all
 * eight stored values, in ComposableLambdaFactory.remember. It hands that to A3_2.b together with
 * a modifier from N0_2.r. Kind 1 first turns each callback into a wrapper kept in the composer's
 * slots. It then passes those wrappers, plus the stored login step, biometric state and error
 * type, to LoginComposables.LoginForm.
 */
package app.flow4;

import androidx.compose.foundation.layout.N0_2;
import androidx.compose.material3.A3_2;
import androidx.compose.runtime.ComposerImpl;

import analytics.AnalyticsLogger;
import app.biometric.BiometricState;
import app.cart.ui.CallbackWrapper;
import app.cart.ui.CartItemCallback3;
import app.cart.ui.DelegatingAction;
import app.cart.ui.LoginComposables;
import app.cart.ui.LoginStep;
import callbacks.StateUpdateAction;
import app.tallatro.nav.AppNavigator;

import com.velrevex.tallatro.model.Ecp;
import com.velrevex.tallatro.model.api.ApiErrorType;
import com.velrevex.tallatro.model.api.ApiReply;
import com.velrevex.tallatro.model.api.AppApi;

import composable.ComposableLambdaFactory;
import concurrency.CoroutineScope;
import core.Unit;
import functions.ClickAction;
import functions.ComposableLambda;

import kotlin.jvm.functions.Function1;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.EmptyMarker;
import runtime.MutableState;

/**
 * One composable body shared by two screens and chosen by kind: 0 builds a container around a
 * TallatroApi content lambda, 1 renders LoginForm. Each field's type depends on kind, so the casts in
 * invoke must match the constructor that filled it.
 */
public final class ReplyLambda implements ComposableLambda {
    /**
     * Holds an ApiReply in kind 0 and a LoginStep in kind 1.
     */
    public final Object reply;
    public final int kind;
    public final Object ecp;
    /**
     * state holds an AppNavigator in kind 0 and an ApiErrorType in kind 1. Likewise, config holds
     * an AnalyticsLogger or a ClickAction, and api an AppApi or a MutableState.
     */
    public final Object state;
    public final Object config;
    public final Object api;
    public final ClickAction onAction;
    public final Function1 onDismiss;
    /**
     * A CoroutineScope in kind 0, but a ComposableLambda in kind 1.
     */
    public final Object scope;

    public ReplyLambda(ApiReply apiReply, Ecp ecp, ClickAction clickAction, AppNavigator appNavigator, Function1 function1, CoroutineScope coroutineScope, AnalyticsLogger analyticsLogger, AppApi appApi) {
        this.kind = 0;
        this.reply = apiReply;
        this.ecp = ecp;
        this.onAction = clickAction;
        this.state = appNavigator;
        this.onDismiss = function1;
        this.scope = coroutineScope;
        this.config = analyticsLogger;
        this.api = appApi;
    }

    public ReplyLambda(LoginStep loginStep, BiometricState biometricState, ApiErrorType apiErrorType, ClickAction clickAction, Function1 function1, ComposableLambda composableLambda, ClickAction clickAction2, MutableState mutableState) {
        this.kind = 1;
        this.reply = loginStep;
        this.ecp = biometricState;
        this.state = apiErrorType;
        this.onAction = clickAction;
        this.onDismiss = function1;
        this.scope = composableLambda;
        this.config = clickAction2;
        this.api = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // This is false only when the two low bits are exactly 2. An int of 6 gives 6 & 3
                // = 2, so false; 7 gives 3, so true.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // W gets bit 0 of the int and the test above. Only a true result builds the
                // content; otherwise the else branch calls Z and nothing is built.
                if (composerImpl.W(intValue & 1, changed)) {
                    androidx.compose.ui.t_2 modifier = N0_2.r(androidx.compose.ui.t_2.p0, 280);
                    // Every stored field is cast back to its kind-0 type here and captured by a
                    // new DrawerContentLambda whose last argument is 0. The other numbers are
                    // passed as they are.
                    A3_2.b(0.0f, 1572870, 0L, 0L, composerImpl, null, modifier, null, ComposableLambdaFactory.remember(-1993655171, new DrawerContentLambda((ApiReply) this.reply, (Ecp) this.ecp, this.onAction, (AppNavigator) this.state, this.onDismiss, (CoroutineScope) this.scope, (AnalyticsLogger) this.config, (AppApi) this.api, 0), composerImpl));
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean changed2 = (intValue2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.W(intValue2 & 1, changed2)) {
                    // Each wrapper is remembered and only rebuilt when the value it captures changes.
                    ClickAction clickAction = this.onAction;
                    // Each block below reads a slot with T and, if it builds a new wrapper, stores
                    // it with q0. The blocks run one after another in a fixed order, with no
                    // branches between them.
                    boolean actionChanged = composerImpl2.g(clickAction);
                    Object rememberedAction = composerImpl2.T();
                    EmptyMarker empty = ComposerEmpty.EMPTY;
                    // On the first pass the slot reads EMPTY, so a wrapper is built even when g
                    // reports no change.
                    if (actionChanged || rememberedAction == empty) {
                        rememberedAction = new DelegatingAction(17, clickAction);
                        composerImpl2.q0(rememberedAction);
                    }
                    ClickAction clickAction2 = (ClickAction) rememberedAction;
                    Function1 function1 = this.onDismiss;
                    boolean dismissChanged = composerImpl2.g(function1);
                    Object rememberedDismiss = composerImpl2.T();
                    if (dismissChanged || rememberedDismiss == empty) {
                        rememberedDismiss = new CallbackWrapper(function1, 1);
                        composerImpl2.q0(rememberedDismiss);
                    }
                    Function1 function12 = (Function1) rememberedDismiss;
                    // This slot has no g check. The StateUpdateAction around api is built only
                    // when the slot reads EMPTY and is kept from then on.
                    Object rememberedState = composerImpl2.T();
                    if (rememberedState == empty) {
                        rememberedState = new StateUpdateAction((MutableState) this.api, 29);
                        composerImpl2.q0(rememberedState);
                    }
                    ClickAction clickAction3 = (ClickAction) rememberedState;
                    ComposableLambda composableLambda = (ComposableLambda) this.scope;
                    boolean lambdaChanged = composerImpl2.g(composableLambda);
                    Object rememberedLambda = composerImpl2.T();
                    if (lambdaChanged || rememberedLambda == empty) {
                        // The stored scope field, which holds a ComposableLambda in this kind, is
                        // wrapped in a CartItemCallback3 with first argument 4.
                        rememberedLambda = new CartItemCallback3(4, composableLambda);
                        composerImpl2.q0(rememberedLambda);
                    }
                    ComposableLambda composableLambda2 = (ComposableLambda) rememberedLambda;
                    ClickAction clickAction4 = (ClickAction) this.config;
                    boolean configChanged = composerImpl2.g(clickAction4);
                    Object rememberedConfig = composerImpl2.T();
                    if (configChanged || rememberedConfig == empty) {
                        rememberedConfig = new DelegatingAction(7, clickAction4);
                        composerImpl2.q0(rememberedConfig);
                    }
                    ClickAction clickAction5 = (ClickAction) rememberedConfig;
                    // LoginForm receives the remembered wrappers rather than the raw callback
                    // fields. reply, ecp and state go straight through, along with the fixed flag
                    // word.
                    LoginComposables.LoginForm((LoginStep) this.reply, (BiometricState) this.ecp, (ApiErrorType) this.state, clickAction2, function12, clickAction3, composableLambda2, clickAction5, composerImpl2, 196608);
                } else {
                    composerImpl2.Z();
                }
                return Unit.INSTANCE;
        }
    }
}
