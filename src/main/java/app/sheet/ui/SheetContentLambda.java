/*
 * Builds the composable content for a CustomerSheetActivity as three nested stages chosen by kind.
 * A default-kind instance calls Shapes.wrap around a kind 1 lambda. Kind 1 creates the bottom
 * sheet state, collects the activity's r flow as state and launches a SheetStateEffect on its
 * value. It then installs back and dismiss callbacks and shows a SheetHost whose content is a kind
 * 0 lambda. Kind 0 renders the body from activity.g(). Objects created in kind 1 are cached
 * through T() and q0 and rebuilt only when their inputs change.
 */
package app.sheet.ui;

import androidx.compose.runtime.ComposerImpl;

import bottomsheet.SheetHost;

import callbacks.ClickAction;
import callbacks.ComposableLambda;

import com.stripe.android.customersheet.CustomerSheetActivity;

import composables.ComposableLambdaFactory;

import core.Unit;

import flowstate.CollectAsStateHelper;

import kotlin.jvm.functions.Function1;

import app.payment.ui.PaymentUiUtils;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.EmptyValue;
import runtime.MutableState;

import screen.CustomerSheetContentActivity;

import sheetstate.DetailState;

import theme.Shapes;

public final class SheetContentLambda implements ComposableLambda {
    /**
     * Stage selector: 0 renders the body, 1 builds the sheet around it, and any other value wraps
     * stage 1.
     */
    public final int kind;
    /**
     * Every branch uses this activity, and the nested lambdas built here receive the same one.
     */
    public final CustomerSheetActivity activity;

    public SheetContentLambda(CustomerSheetActivity customerSheetActivity, int kind) {
        this.kind = kind;
        this.activity = customerSheetActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Unit unit = Unit.INSTANCE;
        CustomerSheetActivity customerSheetActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // With changed = 6 the low bits give 6 & 3 = 2, so if I() is true Z() is called
                // and the branch returns without output. With changed = 0 or 3 it always renders.
                if ((((Number) changed).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.I()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                // Reading the static field makes sure the activity class is initialized.
                int ignored = CustomerSheetActivity.e_3;
                // Passes the value from g() with a changed flag of 0.
                CustomerSheetContentActivity.render(customerSheetActivity.g(), composer, 0);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.I()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The object from T() is reused unless i(activity) reports a change or it is the
                // EMPTY sentinel. Only then is a new SwitchFunction built and given to q0.
                composerImpl.f0(-1294835918);
                boolean activityChanged = composerImpl.i(customerSheetActivity);
                Object remembered = composerImpl.T();
                EmptyValue empty = ComposerEmpty.EMPTY;
                if (activityChanged || remembered == empty) {
                    remembered = new app.media.SwitchFunction(22, customerSheetActivity);
                    composerImpl.q0(remembered);
                }
                Function1 function1 = (Function1) remembered;
                composerImpl.r(false);
                DetailState sheetState = PaymentUiUtils.rememberBottomSheetState(function1, composerImpl, 1);
                int ignored = CustomerSheetActivity.e_3;
                // The collected value is cast to SheetResultParcel, so a value of any other
                // non-null type throws ClassCastException here.
                MutableState state = CollectAsStateHelper.collect(customerSheetActivity.g().r, composerImpl, 0);
                SheetResultParcel sheetResultParcel = (SheetResultParcel) state.getValue();
                composerImpl.f0(-1294823987);
                // Non-short-circuit | evaluates g and both i calls on every pass, even after one
                // of them already reports a change.
                boolean inputsChanged = composerImpl.g(state) | composerImpl.i(sheetState) | composerImpl.i(customerSheetActivity);
                Object effect = composerImpl.T();
                if (inputsChanged || effect == empty) {
                    // Rebuilt whenever state, sheetState or the activity changes, so the effect
                    // never keeps an older reference.
                    effect = new SheetStateEffect(state, sheetState, customerSheetActivity, null);
                    composerImpl.q0(effect);
                }
                composerImpl.r(false);
                ComposeUtils.launchEffect(composerImpl, sheetResultParcel, (ComposableLambda) effect);
                composerImpl.f0(-1294817280);
                boolean backChanged = composerImpl.i(customerSheetActivity);
                Object backAction = composerImpl.T();
                if (backChanged || backAction == empty) {
                    // The back action uses SheetCallback kind 3 and the dismiss action below uses
                    // kind 4. Both are cached with the activity as their only input.
                    backAction = new SheetCallback(customerSheetActivity, 3);
                    composerImpl.q0(backAction);
                }
                composerImpl.r(false);
                events.BaseEvent.handle(0, 1, composerImpl, (ClickAction) backAction, false);
                composerImpl.f0(-1294809982);
                boolean dismissChanged = composerImpl.i(customerSheetActivity);
                Object dismissAction = composerImpl.T();
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new SheetCallback(customerSheetActivity, 4);
                    composerImpl.q0(dismissAction);
                }
                composerImpl.r(false);
                // The kind 0 lambda becomes the host content, so the sheet body is drawn only
                // inside this host together with sheetState and the dismiss action.
                SheetHost.show(sheetState, null, 0.0F, (ClickAction) dismissAction, ComposableLambdaFactory.create(1179106086, new SheetContentLambda(customerSheetActivity, 0), composerImpl), composerImpl, 24584, 6);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.I()) {
                        composerImpl.Z();
                        break;
                    }
                }
                // Every argument before the content is null. Nesting kind 1 here makes the default
                // kind the entry point for the whole chain.
                Shapes.wrap(null, null, null, null, null, null, null, ComposableLambdaFactory.create(1303563646, new SheetContentLambda(customerSheetActivity, 1), composer), composer, 12582912, 127);
                break;
            }
        }
        // Only the default branch reaches this return; kinds 0 and 1 return from inside their
        // cases.
        return unit;
    }
}
