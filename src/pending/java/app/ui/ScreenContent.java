/*
 * Supplies two fixed composable bodies, chosen by kind and exposed as the otpScreen and
 * buttonContent singletons. Kind 0 builds a fixed verification state and a card form keyed by
 * custom("otp"), remembers five callbacks in the composer and calls G1_2.X with them. Kind 1 draws
 * a surface in the app background colour whose content is ComposableSingletons.contentDark, which
 * wraps otpScreen, so kind 1 nests kind 0. Both kinds skip all drawing when the incoming int's low
 * two bits equal 2 and I() returns true.
 */
package app.ui;

import androidx.compose.runtime.ComposerImpl;

import callbacks.CallbackLambda;

import com.google.android.gms.internal.measurement.G1_2;

import core.Unit;

import app.ui.form.CardFormState;
import elements.CustomElementState;
import elements.ElementKeyFactory;

import functions.ClickAction;
import functions.ComposableLambda;

import runtime.Composer;
import runtime.ComposerEmpty;

import surfaces.SurfaceComposables;

import theme.AppColors;
import theme.AppLocals;

import v3.IntHashHelper;

public final class ScreenContent implements ComposableLambda {
    public static final ScreenContent otpScreen = new ScreenContent(0);
    public static final ScreenContent buttonContent = new ScreenContent(1);
    public final int kind;

    public ScreenContent(int i) {
        this.kind = i;
    }

    @Override // functions.ComposableLambda
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // For example, an incoming 6 gives 6 & 3 = 2, so I() is consulted; an incoming 7
                // gives 3 and always renders. On the skip path only Z() runs.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).I()) {
                    // Every value here is a literal, so each render builds an identical state.
                    VerificationState verificationState = new VerificationState(false, false, null, false, false, "(\u2022\u2022\u2022) \u2022\u2022\u2022 \u2022\u202255", "email@email.com", true, true, null);
                    CardFormState cardFormState = new CardFormState(ElementKeyFactory.custom("otp"), new CustomElementState());
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.f0(1909405792);
                    // A new CallbackLambda(12) is made and stored with q0 only when a read returns
                    // ComposerEmpty.EMPTY. Later recompositions therefore get the stored instances
                    // back instead of new ones.
                    Object rememberedValue = composerImpl.T();
                    if (rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new CallbackLambda(12);
                        composerImpl.q0(rememberedValue);
                    }
                    ClickAction clickAction2 = (ClickAction) rememberedValue;
                    // The remaining four reads go through IntHashHelper.nextValue, each with its
                    // own int key, instead of T().
                    Object objCreateRememberedValue = IntHashHelper.nextValue(1909407168, composerImpl, false);
                    if (objCreateRememberedValue == ComposerEmpty.EMPTY) {
                        objCreateRememberedValue = new CallbackLambda(12);
                        composerImpl.q0(objCreateRememberedValue);
                    }
                    ClickAction clickAction3 = (ClickAction) objCreateRememberedValue;
                    Object objCreateRememberedValue2 = IntHashHelper.nextValue(1909408896, composerImpl, false);
                    if (objCreateRememberedValue2 == ComposerEmpty.EMPTY) {
                        objCreateRememberedValue2 = new CallbackLambda(12);
                        composerImpl.q0(objCreateRememberedValue2);
                    }
                    ClickAction clickAction4 = (ClickAction) objCreateRememberedValue2;
                    Object objCreateRememberedValue3 = IntHashHelper.nextValue(1909410336, composerImpl, false);
                    if (objCreateRememberedValue3 == ComposerEmpty.EMPTY) {
                        objCreateRememberedValue3 = new CallbackLambda(12);
                        composerImpl.q0(objCreateRememberedValue3);
                    }
                    ClickAction clickAction5 = (ClickAction) objCreateRememberedValue3;
                    Object objCreateRememberedValue4 = IntHashHelper.nextValue(1909411744, composerImpl, false);
                    if (objCreateRememberedValue4 == ComposerEmpty.EMPTY) {
                        objCreateRememberedValue4 = new CallbackLambda(12);
                        composerImpl.q0(objCreateRememberedValue4);
                    }
                    ClickAction clickAction6 = (ClickAction) objCreateRememberedValue4;
                    composerImpl.r(false);
                    // This is the same argument shape that DeferredContent kind 0 replays, called
                    // here with a fixed flags value.
                    G1_2.X(verificationState, cardFormState, clickAction2, clickAction3, clickAction4, clickAction5, clickAction6, composerImpl, 1797574);
                    break;
                } else {
                    ((ComposerImpl) composer).Z();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).I()) {
                    // The modifier and the shape come from fixed numeric arguments. Only the
                    // colour is looked up, read from AppLocals.colors through the composer between
                    // f0 and r(false).
                    androidx.compose.ui.t_2 modifier = androidx.compose.foundation.layout.c_2.G(androidx.compose.ui.t_2.p0, 16);
                    androidx.compose.foundation.shape.d_2 shape = androidx.compose.foundation.shape.e_2.b(24);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.f0(-443512897);
                    AppColors appColors = (AppColors) composerImpl2.k(AppLocals.colors);
                    composerImpl2.r(false);
                    // The content block wraps otpScreen, so this surface draws kind 0 inside it.
                    // The remaining arguments are fixed values.
                    SurfaceComposables.surface(modifier, shape, appColors.background, 0L, null, 0.0f, ComposableSingletons.contentDark, composer2, 1572870, 56);
                    break;
                } else {
                    ((ComposerImpl) composer2).Z();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
