/*
 * A family of composable bodies driven by one shared boolean MutableState and a kind code. Kinds 0
 * to 2 draw an arrow, down when the state is true and up when it is false. Kind 3 renders
 * LoginComposables.ShowSignInOptions with two actions built over the state. Kind 4 passes a
 * ToggleStateAction and a nested kind-5 instance of this class to Q3_2.l. Any other kind draws an
 * eye drawable tinted with the theme's iconColor. Every kind first runs the mask check and
 * otherwise calls only Z.
 */
package app.cart.ui;

import androidx.compose.foundation.layout.N0_2;
import androidx.compose.material3.B2_2;
import androidx.compose.material3.Q3_2;
import androidx.compose.runtime.ComposerImpl;

import callbacks.StateUpdateAction;

import com.velrevex.tallatro.R;
import com.google.android.gms.internal.measurement.f2_2;

import composables.ComposableLambdaFactory;

import composeruntime.Composer;
import composeruntime.ComposerCompanion;
import composeruntime.EmptyMarker;
import composeruntime.MutableState;

import corelib.Unit;

import lambdas.ClickAction;
import lambdas.ComposableLambda;

import androidx.compose.ui.graphics.painter.Painter;

import app.theme.AppColors;
import app.theme.AppColorsKey;

import app.ui.components.ToggleStateAction;

public final class VisibilityIconComposable implements ComposableLambda {
    public final int $switching;
    public final MutableState $isVisible;

    public VisibilityIconComposable(MutableState state, int kind) {
        this.$switching = kind;
        this.$isVisible = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.$switching;
        Composer composer = (Composer) p1;
        int mask = (Integer) p2;
        switch (kind) {
            case 0:
                {
                    // A mask of 2 gives changed false and skipBit 0, while a mask of 3 gives
                    // changed true and skipBit 1. Both values go to it.W.
                    boolean changed = (mask & 3) != 2;
                    int skipBit = mask & 1;
                    ComposerImpl it = (ComposerImpl) composer;
                    // Skips the body when the inputs are unchanged.
                    if (it.W(skipBit, changed)) {
                        Painter icon;
                        if ((Boolean) this.$isVisible.getValue()) {
                            // Each branch passes its own integer to it.f0 before loading its
                            // drawable, and it.r(false) follows once either branch has run.
                            it.f0(382574916);
                            icon = f2_2.v0(it, R.drawable.v2_arrow_down);
                        } else {
                            it.f0(382576840);
                            icon = f2_2.v0(it, R.drawable.v2_arrow_up);
                        }
                        it.r(false);
                        // The chosen Painter is the only input that varies in this draw call, and
                        // the state is read once per pass.
                        androidx.compose.foundation.w_2.d(icon, null, null, null, it, 48, 124);
                    } else {
                        it.Z();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean changed = (mask & 3) != 2;
                    int skipBit = mask & 1;
                    ComposerImpl it2 = (ComposerImpl) composer;
                    // Kind 1 repeats kind 0 exactly, except for the integers given to it2.f0.
                    if (it2.W(skipBit, changed)) {
                        Painter icon;
                        if ((Boolean) this.$isVisible.getValue()) {
                            it2.f0(-1681054419);
                            icon = f2_2.v0(it2, R.drawable.v2_arrow_down);
                        } else {
                            it2.f0(-1681052495);
                            icon = f2_2.v0(it2, R.drawable.v2_arrow_up);
                        }
                        it2.r(false);
                        androidx.compose.foundation.w_2.d(icon, null, null, null, it2, 48, 124);
                    } else {
                        it2.Z();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    boolean changed = (mask & 3) != 2;
                    int skipBit = mask & 1;
                    ComposerImpl it3 = (ComposerImpl) composer;
                    if (it3.W(skipBit, changed)) {
                        Painter icon;
                        if ((Boolean) this.$isVisible.getValue()) {
                            it3.f0(-1998488213);
                            icon = f2_2.v0(it3, R.drawable.v2_arrow_down);
                            // Here it3.r(false) sits inside each branch rather than after the if,
                            // so the sequence of calls is the same as in kinds 0 and 1.
                            it3.r(false);
                        } else {
                            it3.f0(-1998483863);
                            icon = f2_2.v0(it3, R.drawable.v2_arrow_up);
                            it3.r(false);
                        }
                        androidx.compose.foundation.w_2.d(icon, null, null, null, it3, 48, 124);
                    } else {
                        it3.Z();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    boolean changed = (mask & 3) != 2;
                    int skipBit = mask & 1;
                    ComposerImpl it4 = (ComposerImpl) composer;
                    if (it4.W(skipBit, changed)) {
                        Object obj = it4.T();
                        EmptyMarker empty = ComposerCompanion.empty;
                        MutableState isVisible = this.$isVisible;
                        // Remembered callbacks are created only on first composition.
                        if (obj == empty) {
                            // The two actions wrap the same state with different codes. Unlike
                            // kind 4, no it4.g check is made, so both are built only when it4.T()
                            // returns the empty marker.
                            obj = new StateUpdateAction(isVisible, 26);
                            it4.q0(obj);
                        }
                        ClickAction obj2 = (ClickAction) obj;
                        Object obj3 = it4.T();
                        if (obj3 == empty) {
                            obj3 = new StateUpdateAction(isVisible, 27);
                            it4.q0(obj3);
                        }
                        // ShowSignInOptions receives the code-26 action first and the code-27
                        // action second.
                        LoginComposables.ShowSignInOptions(obj2, (ClickAction) obj3, it4, 54);
                    } else {
                        it4.Z();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    boolean changed = (mask & 3) != 2;
                    int skipBit = mask & 1;
                    ComposerImpl it5 = (ComposerImpl) composer;
                    if (it5.W(skipBit, changed)) {
                        MutableState isVisible = this.$isVisible;
                        // Here a change reported by it5.g for the state object also forces a new
                        // ToggleStateAction, not just the empty marker.
                        boolean stateChanged = it5.g(isVisible);
                        Object value = it5.T();
                        if (stateChanged || value == ComposerCompanion.empty) {
                            value = new ToggleStateAction(isVisible, 2);
                            it5.q0(value);
                        }
                        // The nested lambda is built with kind 5, which falls to the default
                        // branch and draws the eye from the same shared state.
                        Q3_2.l((ClickAction) value, null, false, null, null, ComposableLambdaFactory.create(922335236, new VisibilityIconComposable(isVisible, 5), it5), it5, 196608, 30);
                    } else {
                        it5.Z();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean changed = (mask & 3) != 2;
                    int skipBit = mask & 1;
                    ComposerImpl it6 = (ComposerImpl) composer;
                    if (it6.W(skipBit, changed)) {
                        // The modifier and colour are computed before the state is read. The
                        // colour is the iconColor of the AppColors returned by
                        // it6.k(AppColorsKey.local).
                        androidx.compose.ui.t_2 modifierPadding = N0_2.n(androidx.compose.ui.t_2.p0, 24);
                        long color = ((AppColors) it6.k(AppColorsKey.local)).iconColor;
                        Painter icon;
                        // A true state loads v2_shut_eye and a false state loads v2_eye.
                        if ((Boolean) this.$isVisible.getValue()) {
                            it6.f0(-1911541700);
                            icon = f2_2.v0(it6, R.drawable.v2_shut_eye);
                            it6.r(false);
                        } else {
                            it6.f0(-1911438687);
                            icon = f2_2.v0(it6, R.drawable.v2_eye);
                            it6.r(false);
                        }
                        // Unlike kinds 0 to 2, this draw passes the modifier and the tint colour
                        // along with the Painter.
                        B2_2.b(icon, null, modifierPadding, color, it6, 432, 0);
                    } else {
                        it6.Z();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
