/*
 * Captures the argument list of one of two composables and replays it when invoked with a
 * Composer: mode 0 calls ActionSheet.showPage and any other mode calls UiHelpers.appBarScreen.
 * Each constructor fixes mode and stores its values in shared fields whose types differ per mode;
 * invoke casts them back in the target's parameter order, which matches that constructor's. Both
 * branches unboxes-and-ignore the Integer argument and compute two flag values from changed and
 * changedNext.
 */
package app.compose.lambdas;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.t_2;
import app.compose.UiHelpers;
import app.dispatch3.KeyboardController;
import app.ui.form.FormState;
import app.ui.settings.LinkAccountState;
import navigation.NavController;
import navhost.NavHostState;
import runtime.ComposeUtils;
import runtime.Composer;
import sheets.ActionSheet;
import functions.ClickAction;
import functions.ComposableLambda;
import functions.ComposableSlot;
import core.LambdaBase;
import core.Unit;

/**
 * Merged composable content lambdas that wrap an outer composable to forward
 * the same state+callback set down to an inner composable, plus changed-flags.
 * mode: 0=showPage, 1=appBarScreen.
 */
public final class PageContentLambda implements ComposableLambda {
    /**
     * Set only to 0 or 1 by the constructors; invoke sends every value other than 0 to
     * appBarScreen.
     */
    public final int mode;
    /**
     * Holds t_2 in mode 1 and PaymentMethodHolder in mode 0; pageState holds NavController or
     * FormState, and pageData LinkAccountState or KeyboardController, in the same order.
     */
    public final Object modifier;
    public final Object pageState;
    public final Object pageData;
    /**
     * slotCallback and slotContent are typed LambdaBase: the constructors cast into it and invoke
     * casts back to Function1 in mode 0 or to ComposableSlot and ComposableLambda in mode 1.
     */
    public final LambdaBase slotCallback;
    public final Function1 onAction;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final LambdaBase slotContent;
    public final Function1 onChange;
    public final ClickAction onConfirm;
    public final ClickAction onCancel;
    public final Function1 onTap;
    public final ClickAction onRetry;
    public final ClickAction onBack;
    /**
     * Holds NavHostState in mode 1 and Function1 in mode 0.
     */
    public final Object scope;
    public final int changed;
    public final int changedNext;

    /* appBarScreen composable wrapper */
    public PageContentLambda(t_2 modifier, NavController pageState, LinkAccountState pageData,
                             ComposableSlot slotCallback, Function1 onAction, Function1 onSelect,
                             Function1 onDismiss, ComposableLambda slotContent, Function1 onChange,
                             ClickAction onConfirm, ClickAction onCancel, Function1 onTap,
                             ClickAction onRetry, ClickAction onBack, NavHostState scope,
                             int changed, int changedNext) {
        // Mode 1 constructor; the LambdaBase casts run here, so a slot value that is not a
        // LambdaBase throws ClassCastException at construction rather than at invoke.
        mode = 1;
        this.modifier = modifier;
        this.pageState = pageState;
        this.pageData = pageData;
        this.slotCallback = (LambdaBase) slotCallback;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.slotContent = (LambdaBase) slotContent;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onTap = onTap;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.scope = scope;
        this.changed = changed;
        this.changedNext = changedNext;
    }
    /* showPage composable wrapper */
    public PageContentLambda(PaymentMethodHolder modifier, FormState pageState, KeyboardController pageData,
                             Function1 onAction, Function1 onSelect, Function1 onDismiss,
                             ClickAction onConfirm, ClickAction onCancel, ClickAction onRetry,
                             Function1 onChange, Function1 onTap, Function1 slotCallback,
                             ClickAction onBack, Function1 slotContent, Function1 scope,
                             int changed, int changedNext) {
        // Mode 0 constructor; slotCallback and slotContent arrive as Function1 and are also cast
        // to LambdaBase here.
        mode = 0;
        this.modifier = modifier;
        this.pageState = pageState;
        this.pageData = pageData;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onChange = onChange;
        this.onTap = onTap;
        this.slotCallback = (LambdaBase) slotCallback;
        this.onBack = onBack;
        this.slotContent = (LambdaBase) slotContent;
        this.scope = scope;
        this.changed = changed;
        this.changedNext = changedNext;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                // changed gets bit 0 set before changedFlags, e.g. 16 becomes 17, while
                // changedNext goes in as is; the results are the last two arguments.
                int flags = ComposeUtils.changedFlags(changed | 1);
                int changed2 = ComposeUtils.changedFlags(changedNext);
                ActionSheet.showPage((PaymentMethodHolder) modifier, (FormState) pageState,
                        (KeyboardController) pageData, (Function1) onAction, (Function1) onSelect,
                        (Function1) onDismiss, (ClickAction) onConfirm, (ClickAction) onCancel,
                        (ClickAction) onRetry, (Function1) onChange, (Function1) onTap,
                        (Function1) slotCallback, (ClickAction) onBack, (Function1) slotContent,
                        (Function1) scope, composer, flags, changed2);
                return Unit.INSTANCE;
            }
            // Reached for mode 1; casts succeed only for values stored by the mode 1 constructor.
            default: {
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int flags = ComposeUtils.changedFlags(changed | 1);
                int changed2 = ComposeUtils.changedFlags(changedNext);
                UiHelpers.appBarScreen((t_2) modifier, (NavController) pageState,
                        (LinkAccountState) pageData, (ComposableSlot) slotCallback, (Function1) onAction,
                        (Function1) onSelect, (Function1) onDismiss, (ComposableLambda) slotContent,
                        (Function1) onChange, (ClickAction) onConfirm, (ClickAction) onCancel,
                        (Function1) onTap, (ClickAction) onRetry, (ClickAction) onBack,
                        (NavHostState) scope, composer, flags, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
