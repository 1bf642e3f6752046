/*
 * Holds a list, a click callback and a changed value and, on invoke, hands them to one of three
 * list composables chosen by mode. The constructor takes changed before mode.
 */
package app.cart.ui;

import io.intercom.android.sdk.m5.conversation.ui.components.row.QuickRepliesKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileAttachmentListKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Composable lambda that renders a list of items with a click callback.
 */
public final class ListContentLambda implements rd.d_2 {

    /** Mode: 0 = CartScreensKt.ProductCategoryLayout, 1 = Intercom quick replies, 2 = Intercom file attachment list */
    public final int mode;
    public final List items;
    public final Function1 onItemClick;
    public final int changed;

    public ListContentLambda(int changed, int mode, List items, Function1 onItemClick) {
        this.mode = mode;
        this.items = items;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (mode) {
            case 0: {
                X.m_2 context = (X.m_2) first;
                ((Integer) second).intValue();
                // Only mode 0 sets the lowest bit of changed. Modes 1 and 2 pass changed and the
                // unboxed second argument raw, and return the callee's result.
                int flag = X.b_2.F(changed | 1);
                CartScreensKt.ProductCategoryLayout(items, onItemClick, context, flag);
                return cd.A_2.a;
            }
            case 1:
                return QuickRepliesKt.f(items, changed, onItemClick, (X.m_2) first,
                        ((Integer) second).intValue());
            // Every mode other than 0 and 1, negative ones included, renders the file attachment
            // list.
            default:
                return FileAttachmentListKt.b(items, changed, onItemClick, (X.m_2) first,
                        ((Integer) second).intValue());
        }
    }
}
