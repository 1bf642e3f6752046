/*
 * Packs the arguments of one of three screen composables into a single lambda object and replays
 * them on invoke. The first constructor fixes caseId 0 for the settings screen. The second takes
 * caseId from the caller, where 1 selects the sign-up form and any other value the login screen.
 * The eight Object slots hold arguments of different types per case, so invoke casts each back to
 * what its target expects, and a mismatch between constructor and case surfaces only as a
 * ClassCastException at invoke time.
 */
package app.payment;

import com.velrevex.tallatro.model.api.ApiErrorType;

import kotlin.jvm.functions.Function1;

public final class ComposableMultiLambda implements functions.ComposableLambda {

    // Selects the composable that invoke() calls.
    public final int caseId;
    public final Object header;
    public final Object settings;
    public final Object options;
    public final Object presenter;
    public final Object listener;
    public final Object theme;
    public final Object onDismiss;
    public final Object content;
    /**
     * Bits handed over at construction; invoke ORs 1 into them and passes the result through
     * updateChangedFlags, so the incoming $changed value never reaches the target.
     */
    public final int changedBits;

    public ComposableMultiLambda(headers.HeaderState header, countries.CountryOption settings, preferences.PreferencesState options, preferences.PreferencesActions presenter, countries.CountryOption listener, app.dispatch2.SectionContent theme, dialogs.DismissAction onDismiss, androidx.compose.ui.t_2 content, int changedBits) {
        this.caseId = 0;
        this.header = header;
        this.settings = settings;
        this.options = options;
        this.presenter = presenter;
        this.listener = listener;
        this.theme = theme;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changedBits = changedBits;
    }

    /**
     * The slot order differs from the field names: listener receives the third argument and
     * options the fourth, matching how case 1 and the default branch read them back.
     */
    public ComposableMultiLambda(Object header, Object settings, Object listener, core.ScaffoldState options, Function1 presenter, core.ScaffoldState theme, core.ScaffoldState onDismiss, functions.ClickAction content, int changedBits, int caseId) {
        this.caseId = caseId;
        this.header = header;
        this.settings = settings;
        this.listener = listener;
        this.options = options;
        this.presenter = presenter;
        this.theme = theme;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object nextChanged, Object $changed) {
        runtime.Composer $composer = (runtime.Composer) nextChanged;
        switch (this.caseId) {
            case 0: {
                ((Integer) $changed).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.changedBits | 1);
                app.util2.CategoryGrid.SettingsScreen((headers.HeaderState) this.header, (countries.CountryOption) this.settings, (preferences.PreferencesState) this.options, (preferences.PreferencesActions) this.presenter, (countries.CountryOption) this.listener, (app.dispatch2.SectionContent) this.theme, (dialogs.DismissAction) this.onDismiss, (androidx.compose.ui.t_2) this.content, $composer, updatedFlags);
                return core.Unit.INSTANCE;
            }
            case 1: {
                ((Integer) $changed).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.changedBits | 1);
                // Case 1 reads header, settings and listener as field states, and options,
                // presenter and theme as Function1 callbacks.
                app.cart.ui.SignUpScreens.SignUpForm((app.flow4.FieldState) this.header, (app.flow4.FieldState) this.settings, (app.flow4.FieldState) this.listener, (Function1) this.options, (Function1) this.presenter, (Function1) this.theme, (functions.ClickAction) this.onDismiss, (functions.ClickAction) this.content, $composer, updatedFlags);
                return core.Unit.INSTANCE;
            }
            default: {
                ((Integer) $changed).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.changedBits | 1);
                // Every caseId other than 0 and 1 lands here, so any other id is cast to
                // login-screen arguments.
                app.cart.ui.LoginComposables.LoginScreen((app.cart.ui.LoginStep) this.header, (app.biometric.BiometricState) this.settings, (ApiErrorType) this.listener, (functions.ClickAction) this.options, (Function1) this.presenter, (functions.ClickAction) this.theme, (functions.ComposableLambda) this.onDismiss, (functions.ClickAction) this.content, $composer, updatedFlags);
                return core.Unit.INSTANCE;
            }
        }
    }

}
