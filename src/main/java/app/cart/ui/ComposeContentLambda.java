/*
 * Captures two ints, a callback and a changed value and, on invoke, renders one of two composables
 * with them. The two constructors take the same four values and differ only in parameter order,
 * which alone fixes the mode.
 */
package app.cart.ui;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt;

/**
 * Composable lambda with two variants selected by {@code mode}.
 */
public final class ComposeContentLambda implements rd.d_2 {

    /** Mode: 0 = DashboardSections.MenuButton, 1 = Intercom GIF grid */
    public final int mode;
    public final int value;
    public final int key;
    public final rd.a_2 callback;
    public final int changed;

    /**
     * A callback in second position gives mode 1. The other constructor, with the callback third,
     * gives mode 0.
     */
    public ComposeContentLambda(int value, rd.a_2 callback, int key, int changed) {
        this.mode = 1;
        this.value = value;
        this.callback = callback;
        this.key = key;
        this.changed = changed;
    }

    public ComposeContentLambda(int value, int key, rd.a_2 callback, int changed) {
        this.mode = 0;
        this.value = value;
        this.key = key;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (mode == 0) {
            X.m_2 composer = (X.m_2) first;
            ((Integer) second).intValue();
            // Only this path sets the lowest bit of changed before X.b_2.F. Mode 1 hands changed
            // and the unboxed second argument to GifGridKt.g as they are, and returns its result.
            int flag = X.b_2.F(changed | 1);
            DashboardSections.MenuButton(value, callback, composer, key, flag);
            return cd.A_2.a;
        } else {
            return GifGridKt.g(value, callback, key, changed,
                    (X.m_2) first, ((Integer) second).intValue());
        }
    }
}
