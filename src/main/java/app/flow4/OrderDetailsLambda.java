/*
 * Captures the eighteen arguments of a HomeScreens.UserDashboard call plus two flag words, and
 * replays that call on the composer passed to invoke. Data and callbacks pass through in
 * constructor order; only the flag words are rewritten before the call.
 */
package app.flow4;

import com.velrevex.tallatro.model.Ecp;
import com.velrevex.tallatro.model.User;
import com.velrevex.tallatro.model.api.ApiReply;

import functions.ClickAction;
import functions.ComposableLambda;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.ComposeUtils;
import runtime.Composer;

public final class OrderDetailsLambda implements ComposableLambda {
    public final Ecp ecp;
    public final User user;
    public final boolean isEnabled;
    public final ApiReply reply;
    public final ApiReply errorReply;
    public final String title;
    public final boolean showHint;
    public final Function1 onSelect;
    public final ClickAction onCancel;
    public final ClickAction onConfirm;
    public final ClickAction onRetry;
    public final ClickAction onDismiss;
    public final Function1 onChange;
    public final ClickAction onOpen;
    public final ClickAction onClose;
    public final ClickAction onSave;
    public final Function1 onFilter;
    public final ClickAction onRefresh;
    /**
     * Both flag words go through updateChangedFlags, but only flagsA has its low bit set first.
     * FieldLambda, by contrast, passes its second word raw.
     */
    public final int flagsA;
    public final int flagsB;

    public OrderDetailsLambda(Ecp ecp, User user, boolean isEnabled, ApiReply reply, ApiReply errorReply, String title, boolean showHint, Function1 onSelect, ClickAction onCancel, ClickAction onConfirm, ClickAction onRetry, ClickAction onDismiss, Function1 onChange, ClickAction onOpen, ClickAction onClose, ClickAction onSave, Function1 onFilter, ClickAction onRefresh, int flagsA, int flagsB) {
        this.ecp = ecp;
        this.user = user;
        this.isEnabled = isEnabled;
        this.reply = reply;
        this.errorReply = errorReply;
        this.title = title;
        this.showHint = showHint;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSave = onSave;
        this.onFilter = onFilter;
        this.onRefresh = onRefresh;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override // functions.ComposableLambda
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, flagsA 0 becomes 1 and flagsA 2 becomes 3 before conversion.
        int changed = ComposeUtils.updateChangedFlags(flagsA | 1);
        // flagsB is converted with no bit added, so its low bit stays as captured.
        int changedFlags = ComposeUtils.updateChangedFlags(flagsB);
        // Arguments go strictly by position. Because many of them share the ClickAction or
        // Function1 type, swapping two would still compile but attach callbacks to the wrong
        // slots. The composer and the two converted words come last.
        HomeScreens.UserDashboard(this.ecp, this.user, this.isEnabled, this.reply, this.errorReply, this.title, this.showHint, this.onSelect, this.onCancel, this.onConfirm, this.onRetry, this.onDismiss, this.onChange, this.onOpen, this.onClose, this.onSave, this.onFilter, this.onRefresh, composer, changed, changedFlags);
        return Unit.INSTANCE;
    }
}
