/*
 * Composable body with two forms chosen by variant: 2 draws a bottom bar, and any other value
 * draws the top bar described on the class. Each top-bar callback is taken from the composer slot.
 * It is rebuilt when the slot holds X.l_2.a, or when a check on what it captures (host, colors,
 * profile, onDismiss or shape) is true. Both forms return cd.A_2.a, and both call Z instead of
 * drawing when W returns false.
 */
package app.cart;

import androidx.compose.runtime.ComposerImpl;

import com.velrevex.tallatro.model.User;

import app.flow4.ConfigScreensKt;
import app.dispatch2.ActionDispatcher;
import app.tallatro.event.ScreenContentState;
import app.tallatro.event.TopBarBuilder;
import app.ui.components.ComponentKit;
import app.sheet.ui.DefaultValueProvider;
import app.ui.components.ComponentKitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Top bar content. It draws nothing unless both isFirstRun and isOnline are true. Then it uses
 * TextFieldWithActions when state.isTallatro2 is set and HomeTopBar otherwise.
 */
public final class RxStatusContent implements rd.d_2 {

    public final boolean isFirstRun;
    public final boolean isOnline;
    public final TopBarBuilder state;
    public final Integer count;
    public final BaseActivity host;
    public final androidx.compose.material3.V_2 colors;
    /**
     * Typed Dd.y_2, the same type PatientRxContent uses for its coroutine scope. It is captured by
     * both DebugViewLauncher instances, FormSubmitAction and the id-25 ActionDispatcher.
     */
    public final Dd.y_2 profile;
    public final rd.a_2 onDismiss;
    public final androidx.compose.material3.Z1_2 shape;
    public final User user;

    public RxStatusContent(boolean isFirstRun, boolean isOnline, TopBarBuilder state, Integer count, BaseActivity host, androidx.compose.material3.V_2 colors, Dd.y_2 profile, rd.a_2 onDismiss, androidx.compose.material3.Z1_2 shape, User user) {
        this.isFirstRun = isFirstRun;
        this.isOnline = isOnline;
        this.state = state;
        this.count = count;
        this.host = host;
        this.colors = colors;
        this.profile = profile;
        this.onDismiss = onDismiss;
        this.shape = shape;

        this.user = user;
    }

    /** Set by the bottom-bar form below (variant 2); the top-bar form leaves variant 0. */
    public ScreenContentState contentState;
    public Function0<Unit> bottomBar;
    public int variant;

    /**
     * The scaffold's bottom bar (variant 2): while contentState asks for the Tallatro2 bottom bar,
     * the app's bottom bar whose taps go to the host's onBottomBarOptionSelected; otherwise the
     * screen's own bottom bar.
     */
    public RxStatusContent(ScreenContentState contentState, BaseActivity host, Function0<Unit> bottomBar, int variant) {
        // Delegating with all nulls leaves isFirstRun, isOnline, state, count and user empty.
        // Variant 2 returns at 581 before any of them is read.
        this(false, false, null, null, host, null, null, null, null, null);
        this.contentState = contentState;
        this.bottomBar = bottomBar;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        X.m_2 composer = (X.m_2) obj;
        int intValue = (Integer) obj2;
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Only the exact value 2 selects this path; 1 or 3 would draw the top bar.
        if (variant == 2) {
            if (composerImpl.W(i, z)) {
                // contentState must be non-null here, and bottomBar must be non-null whenever this
                // flag is false.
                if (contentState.getShowTallatro2BottomBar()) {
                    // This is app.cart.ActionDispatcher with id 1, a different class from the
                    // imported app.dispatch2.ActionDispatcher used at 631 and 638. Each option
                    // chosen in enumChipRow is passed to its invoke.
                    app.cart.ActionDispatcher onSelect = new app.cart.ActionDispatcher(host, 1);
                    ComponentKitKt.enumChipRow(androidx.compose.ui.Modifier.Companion, null, option -> {
                        onSelect.invoke(option);
                        return Unit.INSTANCE;
                    });
                } else {
                    bottomBar.invoke();
                }
            } else {
                composerImpl.Z();
            }
            return cd.A_2.a;
        }
        if (composerImpl.W(i, z)) {
            // Both flags must be true. If either is false, only f0(231634171) runs and nothing is
            // drawn.
            if (isFirstRun && isOnline) {
                composerImpl.f0(271180871);
                TopBarBuilder topBarBuilder = state;
                // state must be non-null on this path, because its isTallatro2 field is read
                // without a check.
                boolean isTallatro2 = topBarBuilder.isTallatro2;
                X.U_2 composerEmpty = X.l_2.a;
                BaseActivity host = this.host;
                androidx.compose.material3.V_2 colors = this.colors;
                Dd.y_2 profile = this.profile;
                if (isTallatro2) {
                    composerImpl.f0(271155141);
                    Object objT = composerImpl.T();
                    if (objT == composerEmpty) {
                        // DefaultValueProvider(13) captures nothing, so it is built only when the
                        // slot is empty.
                        objT = new DefaultValueProvider(13);
                        composerImpl.q0(objT);
                    }
                    rd.a_2 clickAction6 = (rd.a_2) objT;
                    boolean zI = composerImpl.i(host);
                    Object objT2 = composerImpl.T();
                    if (zI || objT2 == composerEmpty) {
                        objT2 = new ActivityAction(host, 2);
                        composerImpl.q0(objT2);
                    }
                    rd.a_2 clickAction7 = (rd.a_2) objT2;
                    boolean zI2 = composerImpl.i(host) | composerImpl.g(colors) | composerImpl.i(profile);
                    Object objT3 = composerImpl.T();
                    if (zI2 || objT3 == composerEmpty) {
                        objT3 = new DebugViewLauncher(host, colors, profile, 0);
                        composerImpl.q0(objT3);
                    }
                    rd.a_2 clickAction8 = (rd.a_2) objT3;
                    // count is passed as given, so a null count reaches TextFieldWithActions
                    // unchanged. The nulls, the false values and 384, 0, 2017 are fixed.
                    ComponentKit.TextFieldWithActions(null, this.count, clickAction6, clickAction7, clickAction8, null, null, false, false, null, null, composerImpl, 384, 0, 2017);
                    composerImpl.r(false);
                } else {
                    composerImpl.f0(272278612);
                    rd.a_2 onDismiss = this.onDismiss;
                    boolean zG = composerImpl.g(onDismiss);
                    androidx.compose.material3.Z1_2 z1_2 = this.shape;
                    boolean zI4 = zG | composerImpl.g(z1_2) | composerImpl.i(profile) | composerImpl.i(host);
                    Object objT4 = composerImpl.T();
                    if (zI4 || objT4 == composerEmpty) {
                        // FormSubmitAction captures onDismiss, shape, profile and host, so a
                        // change reported for any of them rebuilds it.
                        objT4 = new FormSubmitAction(onDismiss, z1_2, profile, host, 0);
                        composerImpl.q0(objT4);
                    }
                    rd.a_2 clickAction9 = (rd.a_2) objT4;
                    boolean zI5 = composerImpl.i(host) | composerImpl.g(colors);
                    Object objT5 = composerImpl.T();
                    if (zI5 || objT5 == composerEmpty) {
                        objT5 = new ActionDispatcher(24, host, colors);
                        composerImpl.q0(objT5);
                    }
                    rd.a_2 clickAction10 = (rd.a_2) objT5;
                    boolean zI6 = composerImpl.i(profile) | composerImpl.i(host);
                    Object objT6 = composerImpl.T();
                    if (zI6 || objT6 == composerEmpty) {
                        // The argument order differs from 631: id 25 takes profile before host,
                        // while id 24 takes host then colors.
                        objT6 = new ActionDispatcher(25, profile, host);
                        composerImpl.q0(objT6);
                    }
                    rd.a_2 clickAction11 = (rd.a_2) objT6;
                    boolean zI7 = composerImpl.i(host) | composerImpl.g(colors) | composerImpl.i(profile);
                    Object objT7 = composerImpl.T();
                    if (zI7 || objT7 == composerEmpty) {
                        objT7 = new DebugViewLauncher(host, colors, profile, 1);
                        composerImpl.q0(objT7);
                    }
                    // count is used only on the isTallatro2 path, and user only here.
                    ConfigScreensKt.HomeTopBar(topBarBuilder, clickAction9, clickAction10, clickAction11, (rd.a_2) objT7, this.user, null, null, null, composerImpl, 0, 448);
                    composerImpl.r(false);
                }
            } else {
                composerImpl.f0(231634171);
            }
            // On each path through this branch, every f0 call is matched by one r(false). 585
            // pairs with this line and 593 or 617 with 615 or 650; 653 also pairs with this line.
            composerImpl.r(false);
        } else {
            composerImpl.Z();
        }
        return cd.A_2.a;
    }
}
