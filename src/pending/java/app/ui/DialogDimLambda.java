/*
 * Sets the dim amount of the window hosting this composition, then renders the captured state
 * inside ProvideTheme using a kind-1 ThemedContentLambda, which wraps the content in a themed
 * Surface. The dim amount is 0.3 when w_2.r returns true and 0.8 otherwise.
 */
package app.ui;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import base.Unit;

import app.ui.form.CardFormState;

import functions.ClickAction;
import functions.ComposableLambda;

import lambdas.ComposableLambdaFactory;
import lambdas.ComposableLambdaImpl;

import route.LinkScreenRoute;

import runtime.Composer;
import runtime.CompositionLocalKey;

import theme.AppLocals;

public final class DialogDimLambda implements ComposableLambda {
    public final LinkScreenRoute $modifier;
    public final VerificationState $color;
    public final CardFormState $on;
    public final ClickAction $callback;
    public final ClickAction $success;
    public final ClickAction $error;
    public final ClickAction changelogState;
    public final ClickAction $isCurrent;

    public DialogDimLambda(LinkScreenRoute scope, VerificationState state, CardFormState config, ClickAction onA, ClickAction onB, ClickAction onC, ClickAction onD, ClickAction onE) {
        this.$modifier = scope;
        this.$color = state;
        this.$on = config;
        this.$callback = onA;
        this.$success = onB;
        this.$error = onC;
        this.changelogState = onD;
        this.$isCurrent = onE;
    }

    @Override // functions.ComposableLambda
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip rule as ThemedContentLambda: when the low bits equal 2 and I() returns true,
        // Z() is called and the method returns.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.I()) {
                composerImpl.Z();
                return Unit.INSTANCE;
            }
        }
        float f = androidx.compose.foundation.w_2.r(composer) ? 0.3f : 0.8f;
        CompositionLocalKey localView = AndroidCompositionLocals_androidKt.f;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        View view = (View) composerImpl2.k(localView);
        // The window is reached through the view's parent. If that parent is not a t_2, or gives
        // no window, the dim amount is left as it was and composition still continues.
        ViewParent parent = view.getParent();
        androidx.compose.ui.window.t_2 windowProvider = parent instanceof androidx.compose.ui.window.t_2 ? (androidx.compose.ui.window.t_2) parent : null;
        if (windowProvider != null) {
            Window window = windowProvider.a();
            if (window != null) {
                window.setDimAmount(f);
            }
        }
        // Kind 1 selects the Surface path, whose own content is a kind-0 instance that calls
        // G1_2.X with the same seven values.
        ComposableLambdaImpl content = ComposableLambdaFactory.composableLambda(1606764983, new ThemedContentLambda(this.$color, this.$on, this.$callback, this.$success, this.$error, this.changelogState, this.$isCurrent, 1), composerImpl2);
        // $modifier, the LinkScreenRoute, is passed to ProvideTheme together with the content
        // lambda.
        AppLocals.ProvideTheme(this.$modifier, content, composerImpl2, 48);
        return Unit.INSTANCE;
    }
}
