/*
 * Composable lambda with two modes that render the same seven captured values. Kind 0 passes them
 * straight to G1_2.X. Any other kind draws a Surface with a fixed modifier, a rounded shape and
 * the theme's background colour, and supplies as its content a new kind-0 instance built from the
 * same captures. Both modes first check whether this composition may be skipped.
 */
package app.ui;

import androidx.compose.foundation.layout.N0_2;
import androidx.compose.runtime.ComposerImpl;

import base.Unit;

import com.google.android.gms.internal.measurement.G1_2;

import app.ui.form.CardFormState;

import functions.ClickAction;
import functions.ComposableLambda;

import lambdas.ComposableLambdaFactory;

import material.Surfaces;

import runtime.Composer;

import app.theme.AppColors;
import theme.AppLocals;

public final class ThemedContentLambda implements ComposableLambda {
    public final int kind;
    public final VerificationState $color;
    public final CardFormState $modifier;
    public final ClickAction $callback;
    public final ClickAction $on;
    public final ClickAction $success;
    public final ClickAction $error;
    public final ClickAction changelogState;

    public ThemedContentLambda(VerificationState state, CardFormState config, ClickAction onA, ClickAction onB, ClickAction onC, ClickAction onD, ClickAction onE, int i) {
        this.kind = i;
        this.$color = state;
        this.$modifier = config;
        this.$callback = onA;
        this.$on = onB;
        this.$success = onC;
        this.$error = onD;
        this.changelogState = onE;
    }

    @Override // functions.ComposableLambda
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and I() returns true, Z() is called
                // and nothing is emitted. Any other combination composes normally.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.I()) {
                        composerImpl.Z();
                        return Unit.INSTANCE;
                    }
                }
                G1_2.X(this.$color, this.$modifier, this.$callback, this.$on, this.$success, this.$error, this.changelogState, composer, 64);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.I()) {
                        composerImpl2.Z();
                        return Unit.INSTANCE;
                    }
                }
                androidx.compose.ui.t_2 modifier = N0_2.r(androidx.compose.ui.t_2.p0, 360);
                androidx.compose.foundation.shape.d_2 shape = androidx.compose.foundation.shape.e_2.b(24);
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                // The LocalAppColors read sits between f0 and r(false), and the two calls stay
                // paired around it.
                composerImpl3.f0(-443512897);
                AppColors colors = (AppColors) composerImpl3.k(AppLocals.LocalAppColors);
                composerImpl3.r(false);
                // background is a long colour value taken from the current AppColors.
                long background = colors.background;
                // The nested instance gets kind 0, so the Surface's content takes the G1_2.X path
                // instead of building another Surface.
                Surfaces.Surface(modifier, shape, background, 0L, null, 0.0f, ComposableLambdaFactory.composableLambda(188596219, new ThemedContentLambda(this.$color, this.$modifier, this.$callback, this.$on, this.$success, this.$error, this.changelogState, 0), composer2), composer2, 1572870, 56);
                return Unit.INSTANCE;
        }
    }
}
