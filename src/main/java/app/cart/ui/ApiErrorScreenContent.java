/*
 * A restart lambda that holds every argument of one LoginComposables.LoginScreen call and replays
 * it when invoked with a Composer. The Integer it receives is ignored. The changed mask is rebuilt
 * from the stored $$changed, and $$default is passed through unchanged, so each replay uses
 * exactly the values captured at construction.
 */
package app.cart.ui;

import com.velrevex.tallatro.model.api.ApiErrorType;
import com.velrevex.tallatro.model.api.ApiReply;

import app.biometric.BiometricState;

import composeruntime.Composer;
import composeruntime.RecomposeScopeImplKt;

import corelib.Unit;

import kotlin.jvm.functions.Function1;

import lambdas.ClickAction;
import lambdas.ComposableLambda;

public final class ApiErrorScreenContent implements ComposableLambda {
    public final BiometricState $errorDetails;
    public final ApiErrorType $errorType;
    public final String $message;
    public final ApiReply $primaryReply;
    public final ApiReply $secondaryReply;
    public final LoginStep $state;
    public final int $$changed;
    public final int $$default;
    public final ComposableLambda content;
    public final ClickAction footer;
    public final Function1 onChange;
    public final Function1 onConfirm;
    public final ClickAction onRetry;
    public final Function1 onSelect;
    public final ClickAction pop;

    /**
     * Arguments are stored one to one, in the same order LoginScreen takes them in invoke, ending
     * with the two flag ints. Field names such as $errorDetails for a BiometricState follow the
     * call position, not the type.
     */
    public ApiErrorScreenContent(String str, LoginStep loginStep, ApiReply apiReply, ApiReply apiReply2, BiometricState biometricState, ApiErrorType apiErrorType, ClickAction clickAction, ClickAction clickAction2, Function1 function1, Function1 function12, Function1 function13, ComposableLambda composableLambda, ClickAction clickAction3, int i, int i2) {
        this.$message = str;
        this.$state = loginStep;
        this.$primaryReply = apiReply;
        this.$secondaryReply = apiReply2;
        this.$errorDetails = biometricState;
        this.$errorType = apiErrorType;
        this.onRetry = clickAction;
        this.pop = clickAction2;
        this.onConfirm = function1;
        this.onSelect = function12;
        this.onChange = function13;
        this.content = composableLambda;
        this.footer = clickAction3;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object $composer, Object obj) {
        Composer composer = (Composer) $composer;
        ((Integer) obj).intValue();
        // Re-runs the composable with the captured change and default flags.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int $default = this.$$default;
        LoginComposables.LoginScreen(this.$message, this.$state, this.$primaryReply, this.$secondaryReply, this.$errorDetails, this.$errorType, this.onRetry, this.pop, this.onConfirm, this.onSelect, this.onChange, this.content, this.footer, composer, $dirty, $default);
        return Unit.INSTANCE;
    }
}
