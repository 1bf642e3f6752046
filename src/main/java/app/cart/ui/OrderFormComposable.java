/*
 * A composable body that builds four callbacks and renders LoginComposables.OtpVerifyScreen with
 * them. Each callback object comes from it.T(). It is rebuilt and passed to it.q0 when that value
 * is ComposerCompanion.empty, or, for the last three callbacks, when the check on a captured input
 * reports a change. The form state is shared by the first and fourth callbacks.
 */
package app.cart.ui;

import androidx.compose.runtime.ComposerImpl;

import callbacks.StateUpdateAction;

import com.velrevex.tallatro.model.api.ApiReply;

import composeruntime.Composer;
import composeruntime.ComposerCompanion;
import composeruntime.EmptyMarker;
import composeruntime.MutableState;

import corelib.Unit;

import kotlin.jvm.functions.Function1;

import lambdas.ClickAction;
import lambdas.ComposableLambda;

public final class OrderFormComposable implements ComposableLambda {
    public final ApiReply $primaryReply;
    public final ApiReply $secondaryReply;
    public final Function1 $state;
    public final Function1 $stateController;
    public final LoginStep $verifyStep;
    public final MutableState form;

    public OrderFormComposable(ApiReply apiReply, ApiReply apiReply2, Function1 function1, Function1 function12, LoginStep loginStep, MutableState mutableState) {
        this.$primaryReply = apiReply;
        this.$secondaryReply = apiReply2;
        this.$state = function1;
        this.$stateController = function12;
        this.$verifyStep = loginStep;
        this.form = mutableState;
    }

    @Override
    public final Object invoke(Object $composer, Object obj) {
        Composer composer = (Composer) $composer;
        int mask = (Integer) obj;
        // Worked example: a mask of 2 makes changed false, while 0, 1 and 3 make it true. skipBit
        // keeps only the lowest bit, so a mask of 3 gives 1.
        boolean changed = (mask & 3) != 2;
        int skipBit = mask & 1;
        ComposerImpl it = (ComposerImpl) composer;
        // Skips the body when the inputs are unchanged.
        if (it.W(skipBit, changed)) {
            Object value = it.T();
            EmptyMarker empty = ComposerCompanion.empty;
            MutableState mutableState = this.form;
            if (value == empty) {
                // The first action depends only on the final form field, so only the empty marker
                // triggers building it.
                value = new StateUpdateAction(mutableState, 28);
                it.q0(value);
            }
            ClickAction function0 = (ClickAction) value;
            Function1 function1 = this.$state;
            boolean stateChanged = it.g(function1);
            Object value2 = it.T();
            if (stateChanged || value2 == empty) {
                value2 = new CallbackWrapper(function1, 0);
                it.q0(value2);
            }
            Function1 function12 = (Function1) value2;
            ApiReply apiReply = this.$primaryReply;
            boolean changed2 = it.g(apiReply);
            Function1 function13 = this.$stateController;
            // The two checks are joined with a non-short-circuit OR, so both it.g calls run on
            // every pass.
            boolean changed3 = changed2 | it.g(function13);
            Object value3 = it.T();
            if (changed3 || value3 == empty) {
                value3 = new androidx.compose.foundation.X_2(18, apiReply, function13);
                it.q0(value3);
            }
            ClickAction function14 = (ClickAction) value3;
            LoginStep loginStep = this.$verifyStep;
            // The step is compared by its ordinal, so only a different enum constant counts as a
            // change.
            boolean stepChanged = it.e(loginStep.ordinal());
            Object value4 = it.T();
            if (stepChanged || value4 == empty) {
                value4 = new StateSetterAction(loginStep, mutableState, 1);
                it.q0(value4);
            }
            // The callbacks are passed in the order they were built: the form action, the wrapped
            // $state, the reply action, then the step setter.
            LoginComposables.OtpVerifyScreen(apiReply, this.$secondaryReply, function0, function12, function14, (ClickAction) value4, it, 384);
        } else {
            // When the check fails, no callback is built and OtpVerifyScreen is not called on this
            // pass.
            it.Z();
        }
        return Unit.INSTANCE;
    }
}
