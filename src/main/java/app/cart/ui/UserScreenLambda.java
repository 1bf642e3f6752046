/*
 * Stores twenty-three values, six of them data and flags and seventeen of them callbacks, plus
 * three changed ints. It forwards all of them in constructor order to
 * DashboardSections.DashboardContent each time it is invoked with an X.m_2 and an Integer. Every
 * field is final, so each invoke renders with the same captured arguments.
 */
package app.cart.ui;

import com.velrevex.tallatro.model.User;
import com.velrevex.tallatro.model.api.ApiReply;

import kotlin.jvm.functions.Function1;

/**
 * A composable lambda that captures the arguments of
 * {@link DashboardSections#DashboardContent} and renders it when invoked.
 */
public final class UserScreenLambda implements rd.d_2 {

    /**
     * The three ApiReply values and two booleans come in interleaved order, and DashboardContent
     * receives them in exactly this order. Adding or reordering a parameter therefore means
     * changing the constructor, the fields and the call together.
     */
    public final ApiReply reply;
    public final User user;
    public final boolean enabled;
    public final ApiReply secondReply;
    public final boolean secondEnabled;
    public final ApiReply thirdReply;
    public final Function1 onChange;
    public final rd.a_2 onAccept;
    public final rd.a_2 onDismiss;
    public final rd.a_2 onRetry;
    public final rd.a_2 onEdit;
    public final rd.a_2 onDelete;
    public final rd.a_2 onShare;
    public final rd.a_2 onOpen;
    public final rd.a_2 onClose;
    public final rd.a_2 onRefresh;
    public final rd.a_2 onPrimary;
    public final rd.a_2 onSecondary;
    public final Function1 onSelectItem;
    public final rd.a_2 onCancel;
    public final rd.a_2 onConfirm;
    public final Function1 onFilter;
    public final rd.a_2 onSubmit;
    /**
     * These three changed words fill the last three int arguments of the DashboardContent call, in
     * this order.
     */
    public final int changedA;
    public final int changedB;
    public final int changedC;

    public UserScreenLambda(
            ApiReply reply,
            User user,
            boolean enabled,
            ApiReply secondReply,
            boolean secondEnabled,
            ApiReply thirdReply,
            Function1 onChange,
            rd.a_2 onAccept,
            rd.a_2 onDismiss,
            rd.a_2 onRetry,
            rd.a_2 onEdit,
            rd.a_2 onDelete,
            rd.a_2 onShare,
            rd.a_2 onOpen,
            rd.a_2 onClose,
            rd.a_2 onRefresh,
            rd.a_2 onPrimary,
            rd.a_2 onSecondary,
            Function1 onSelectItem,
            rd.a_2 onCancel,
            rd.a_2 onConfirm,
            Function1 onFilter,
            rd.a_2 onSubmit,
            int changedA,
            int changedB,
            int changedC) {
        this.reply = reply;
        this.user = user;
        this.enabled = enabled;
        this.secondReply = secondReply;
        this.secondEnabled = secondEnabled;
        this.thirdReply = thirdReply;
        this.onChange = onChange;
        this.onAccept = onAccept;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onRefresh = onRefresh;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onSelectItem = onSelectItem;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onFilter = onFilter;
        this.onSubmit = onSubmit;
        this.changedA = changedA;
        this.changedB = changedB;
        this.changedC = changedC;
    }

    /** Delegates to DashboardSections.DashboardContent with updated changed flags. */
    @Override
    public Object invoke(Object first, Object second) {
        // The second argument is unboxed on the next line only so that a non-Integer fails here;
        // its value is not used.
        X.m_2 context = (X.m_2) first;
        ((Integer) second).intValue();
        // Only the first changed word gets its lowest bit set before X.b_2.F. The other two pass
        // through X.b_2.F as stored. For example, changedA 4 goes in as 5, while changedB 4 goes
        // in as 4.
        int flag0 = X.b_2.F(changedA | 1);
        int flag1 = X.b_2.F(changedB);
        int flag2 = X.b_2.F(changedC);
        // The X.m_2 context follows the twenty-three captured values and comes before the three
        // flags.
        DashboardSections.DashboardContent(
                reply, user, enabled, secondReply, secondEnabled,
                thirdReply, onChange, onAccept, onDismiss, onRetry,
                onEdit, onDelete, onShare, onOpen, onClose,
                onRefresh, onPrimary, onSecondary, onSelectItem, onCancel,
                onConfirm, onFilter, onSubmit, context, flag0, flag1, flag2);
        return cd.A_2.a;
    }
}
