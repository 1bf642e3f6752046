/*
 * Captures the twenty-one arguments of a HomeScreens.DashboardHeader call plus three flag words,
 * and replays that call on the composer passed to invoke. Values go through in constructor order,
 * and only the flag words are converted on the way.
 */
package app.flow4;

import com.velrevex.tallatro.model.api.ApiReply;

import functions.ClickAction;
import functions.ComposableLambda;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.ComposeUtils;
import runtime.Composer;

public final class OrderSummaryLambda implements ComposableLambda {
    /**
     * The four ApiReply fields share one type, so only their position in the call tells them
     * apart.
     */
    public final ApiReply reply;
    public final ApiReply secondReply;
    public final boolean isBusy;
    public final ApiReply thirdReply;
    public final ApiReply fourthReply;
    public final String title;
    public final boolean showHint;
    public final ClickAction onConfirm;
    public final ClickAction onCancel;
    public final ClickAction onRetry;
    public final ClickAction onDismiss;
    public final ClickAction onSave;
    public final Function1 onChange;
    public final ClickAction onOpen;
    public final ClickAction onClose;
    public final ClickAction onRefresh;
    public final ClickAction onDelete;
    public final Function1 onSelect;
    public final ClickAction onFilter;
    public final Function1 onSort;
    public final ClickAction onItemClick;
    /**
     * Only flagsA gets its low bit set. flagsB and flagsC are converted with their bits as
     * captured.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public OrderSummaryLambda(ApiReply reply, ApiReply secondReply, boolean isBusy, ApiReply thirdReply, ApiReply fourthReply, String title, boolean showHint, ClickAction onConfirm, ClickAction onCancel, ClickAction onRetry, ClickAction onDismiss, ClickAction onSave, Function1 onChange, ClickAction onOpen, ClickAction onClose, ClickAction onRefresh, ClickAction onDelete, Function1 onSelect, ClickAction onFilter, Function1 onSort, ClickAction onItemClick, int flagsA, int flagsB, int flagsC) {
        this.reply = reply;
        this.secondReply = secondReply;
        this.isBusy = isBusy;
        this.thirdReply = thirdReply;
        this.fourthReply = fourthReply;
        this.title = title;
        this.showHint = showHint;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onChange = onChange;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onRefresh = onRefresh;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onItemClick = onItemClick;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override // functions.ComposableLambda
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, flagsA 16 becomes 17 before updateChangedFlags runs.
        int changed = ComposeUtils.updateChangedFlags(flagsA | 1);
        int changedB = ComposeUtils.updateChangedFlags(flagsB);
        // Each flag word is converted on its own, and the three results keep their order in the
        // call.
        int changedC = ComposeUtils.updateChangedFlags(flagsC);
        // The order must follow the receiving parameter list. Several callbacks share a type, so a
        // reordering would compile yet route clicks to the wrong handler.
        HomeScreens.DashboardHeader(reply, secondReply, isBusy, thirdReply, fourthReply, title, showHint, onConfirm, onCancel, onRetry, onDismiss, onSave, onChange, onOpen, onClose, onRefresh, onDelete, onSelect, onFilter, onSort, onItemClick, composer, changed, changedB, changedC);
        return Unit.INSTANCE;
    }
}
