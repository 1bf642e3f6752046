/*
 * One composable-lambda class serves four screens. Each constructor tags the instance with a
 * $$compiler$index from 0 to 3 and parks its arguments in the shared Object fields. invoke reads
 * the tag, casts the fields back to the types that constructor stored, and calls the matching
 * composable with the composer and the stored change flags. Index 0 calls f2_2.N, 1 calls
 * NavigationDrawerContent, 2 calls MainConfigContent, and any other index calls CheckoutDialog.
 * Field names do not describe their contents; each constructor decides what a slot holds, and
 * invoke must read the same slots with the same types.
 */
package app.ui;

import androidx.compose.material3.Z1_2;

import analytics.AnalyticsLogger;

import base.Unit;

import com.velrevex.tallatro.model.api.ApiReply;
import com.velrevex.tallatro.model.api.AppApi;
import com.velrevex.tallatro.model.api.TallatroConfigApi;
import com.velrevex.tallatro.model.app.AppConfig;
import com.google.android.gms.internal.measurement.f2_2;

import app.flow4.ConfigScreensKt;

import app.ui.form.CardFormState;

import functions.ClickAction;
import functions.ComposableLambda;
import functions.ComposableSlot;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import lambdas.ComposableLambdaImpl;

import app.tallatro.nav.AppNavigator;

import route.LinkScreenRoute;

import runtime.ComposeUtils;
import runtime.Composer;

import app.checkout.ui.CheckoutScreenKt;

public final class ComposableWrapper implements ComposableLambda {
    /**
     * Selects the branch in invoke; only the constructors set it, to 0, 1, 2 or 3.
     */
    public final int $$compiler$index;
    public final Object $$compiler$value;
    public final Object $isReady;
    public final Object $onEvent$delegate;
    public final Object $content;
    public final Object $enabled;
    public final Object $email;
    public final Object $error$delegate;
    public final Object $modifier;
    public final Object $$compiler$value$1;
    /**
     * Change flags captured at construction and passed on, with the lowest bit set, on every
     * invoke.
     */
    public final int $$changed;

    /**
     * Index 0 stores the modifier, verification state, form state, route and five click actions in
     * declaration order.
     */
    public ComposableWrapper(androidx.compose.ui.t_2 modifier, VerificationState state, CardFormState config, LinkScreenRoute scope, ClickAction onA, ClickAction onB, ClickAction onC, ClickAction onD, ClickAction onE, int i) {
        this.$$compiler$index = 0;
        this.$$compiler$value = modifier;
        this.$isReady = state;
        this.$onEvent$delegate = config;
        this.$content = scope;
        this.$enabled = onA;
        this.$email = onB;
        this.$error$delegate = onC;
        this.$modifier = onD;
        this.$$compiler$value$1 = onE;
        this.$$changed = i;
    }

    /**
     * Index 3 puts the click action into $enabled and the list into $$compiler$value$1, a
     * different slot order from index 0. The final branch of invoke mirrors this layout.
     */
    public ComposableWrapper(ApiReply apiReply, ApiReply apiReply2, Map map, ApiReply apiReply3, ApiReply apiReply4, Map map2, Map map3, List list, ClickAction clickAction, int i) {
        this.$$compiler$index = 3;
        this.$$compiler$value = apiReply;
        this.$isReady = apiReply2;
        this.$onEvent$delegate = map;
        this.$content = apiReply3;
        this.$email = apiReply4;
        this.$error$delegate = map2;
        this.$modifier = map3;
        this.$$compiler$value$1 = list;
        this.$enabled = clickAction;
        this.$$changed = i;
    }

    /**
     * Index 1 puts the two ApiReply values in $email and $error$delegate, the Function1 in
     * $modifier, the rd.a_2 value in $enabled and the f0.c_2 value in $$compiler$value$1.
     */
    public ComposableWrapper(AppApi appApi, AppNavigator appNavigator, AnalyticsLogger analyticsLogger, Z1_2 z1_2, ApiReply apiReply, ApiReply apiReply2, Function1 function1, rd.a_2 clickAction, f0.c_2 composableLambda, int i) {
        this.$$compiler$index = 1;
        this.$$compiler$value = appApi;
        this.$isReady = appNavigator;
        this.$onEvent$delegate = analyticsLogger;
        this.$content = z1_2;
        this.$email = apiReply;
        this.$error$delegate = apiReply2;
        this.$modifier = function1;
        this.$enabled = clickAction;
        this.$$compiler$value$1 = composableLambda;
        this.$$changed = i;
    }

    /**
     * Index 2 puts the two rd.d_2 values in $content and $error$delegate, the second rd.a_2 in
     * $email, and the rd.e_2 value in $modifier.
     */
    public ComposableWrapper(AppConfig appConfig, AppApi appApi, TallatroConfigApi tallatroConfigApi, rd.a_2 clickAction, rd.d_2 composableLambda, rd.d_2 composableLambda2, rd.a_2 clickAction2, rd.e_2 composableSlot, Function1 function1, int i) {
        this.$$compiler$index = 2;
        this.$$compiler$value = appConfig;
        this.$isReady = appApi;
        this.$onEvent$delegate = tallatroConfigApi;
        this.$enabled = clickAction;
        this.$content = composableLambda;
        this.$error$delegate = composableLambda2;
        this.$email = clickAction2;
        this.$modifier = composableSlot;
        this.$$compiler$value$1 = function1;
        this.$$changed = i;
    }

    @Override // functions.ComposableLambda
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is never read; only the stored $$changed feeds the flags that are
        // passed on.
        Composer composer = (Composer) obj;
        int i = this.$$compiler$index;
        if (i == 0) {
            androidx.compose.ui.t_2 modifier = (androidx.compose.ui.t_2) this.$$compiler$value;
            VerificationState state = (VerificationState) this.$isReady;
            CardFormState config = (CardFormState) this.$onEvent$delegate;
            LinkScreenRoute scope = (LinkScreenRoute) this.$content;
            ClickAction onA = (ClickAction) this.$enabled;
            ClickAction onB = (ClickAction) this.$email;
            ClickAction onC = (ClickAction) this.$error$delegate;
            ClickAction onD = (ClickAction) this.$modifier;
            ClickAction onE = (ClickAction) this.$$compiler$value$1;
            // OR-ing with 1 sets the lowest flag bit. For example, a stored 6 becomes 7 before
            // updateChangedFlags processes it.
            int changed = ComposeUtils.updateChangedFlags(this.$$changed | 1);
            f2_2.N(modifier, state, config, scope, onA, onB, onC, onD, onE, composer, changed);
            return Unit.INSTANCE;
        } else if (i == 1) {
            AppApi appApi = (AppApi) this.$$compiler$value;
            AppNavigator clientRevision = (AppNavigator) this.$isReady;
            AnalyticsLogger recyclerView = (AnalyticsLogger) this.$onEvent$delegate;
            Z1_2 card = (Z1_2) this.$content;
            ApiReply iterator = (ApiReply) this.$email;
            ApiReply parcel = (ApiReply) this.$error$delegate;
            Function1 block = (Function1) this.$modifier;
            // These casts must match the constructor's slot layout. A value stored in a different
            // slot would fail here with ClassCastException.
            rd.a_2 onA2 = (rd.a_2) this.$enabled;
            f0.c_2 onB2 = (f0.c_2) this.$$compiler$value$1;
            int changed2 = ComposeUtils.updateChangedFlags(this.$$changed | 1);
            ConfigScreensKt.NavigationDrawerContent(appApi, clientRevision, recyclerView, card, iterator, parcel, block, onA2, onB2, composer, changed2);
            return Unit.INSTANCE;
        } else if (i == 2) {
            AppConfig config2 = (AppConfig) this.$$compiler$value;
            AppApi api = (AppApi) this.$isReady;
            TallatroConfigApi themeManager = (TallatroConfigApi) this.$onEvent$delegate;
            rd.a_2 onEvent = (rd.a_2) this.$enabled;
            rd.d_2 content = (rd.d_2) this.$content;
            rd.d_2 error = (rd.d_2) this.$error$delegate;
            rd.a_2 email = (rd.a_2) this.$email;
            rd.e_2 modifier = (rd.e_2) this.$modifier;
            Function1 isReady = (Function1) this.$$compiler$value$1;
            int changed3 = ComposeUtils.updateChangedFlags(this.$$changed | 1);
            ConfigScreensKt.MainConfigContent(config2, api, themeManager, onEvent, content, error, email, modifier, isReady, composer, changed3);
            return Unit.INSTANCE;
        } else {
            ApiReply isLoading = (ApiReply) this.$$compiler$value;
            ApiReply error2 = (ApiReply) this.$isReady;
            Map dispatcher = (Map) this.$onEvent$delegate;
            ApiReply list = (ApiReply) this.$content;
            ApiReply invoke = (ApiReply) this.$email;
            Map data = (Map) this.$error$delegate;
            Map clipboard = (Map) this.$modifier;
            List error$delegate = (List) this.$$compiler$value$1;
            ClickAction modifier2 = (ClickAction) this.$enabled;
            int changed4 = ComposeUtils.updateChangedFlags(this.$$changed | 1);
            CheckoutScreenKt.CheckoutDialog(isLoading, error2, dispatcher, list, invoke, data, clipboard, error$delegate, modifier2, composer, changed4);
            return Unit.INSTANCE;
        }
    }
}
