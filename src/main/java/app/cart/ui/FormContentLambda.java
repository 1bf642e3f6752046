/*
 * Captures the arguments of one of two form composables and renders it when invoked with an X.m_2
 * and an Integer. Mode 0 calls CartScreensKt.PracticeScreen with three strings, an Integer and
 * callbacks. Mode 1 calls forms.ReturnFormsKt.EntryForm with four lists and Function1 callbacks.
 * The fields are typed broadly so that both constructors can fill them, and invoke casts each one
 * back to the type its mode's constructor stored.
 */
package app.cart.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Lambda for rendering form content.
 *
 * Handles both {@code CartScreensKt.PracticeFooter} (mode 0) and {@code s5.h0_2.t} (mode 1).
 */
public final class FormContentLambda implements rd.d_2 {

    /** Mode: 0 = CartScreensKt.PracticeFooter, 1 = s5.h0_2.t */
    public final int mode;

    public final String title;
    /**
     * These hold strings in mode 0 and lists in mode 1.
     */
    public final Object firstText;
    public final Object secondText;
    public final Object thirdText;
    public final Object extra;
    /**
     * This holds an Integer in mode 0 but a Function1 in mode 1.
     */
    public final Object optionalValue;
    public final Function1 onSelect;
    public final kotlin.Function onFirst;
    public final kotlin.Function onSecond;
    public final androidx.compose.ui.t_2 modifier;
    public final int changed;

    public FormContentLambda(
            String title,
            String firstText,
            String secondText,
            String thirdText,
            Object extra,
            Integer optionalValue,
            Function1 onSelect,
            rd.a_2 onFirst,
            rd.a_2 onSecond,
            androidx.compose.ui.t_2 modifier,
            int changed) {
        this.mode = 0;
        this.title = title;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.extra = extra;
        this.optionalValue = optionalValue;
        this.onSelect = onSelect;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Mode 1 takes onSelect as its sixth parameter and optionalValue as its seventh, the reverse
     * of mode 0's order. Both are still stored in the same fields and forwarded to EntryForm in
     * field order.
     */
    public FormContentLambda(
            String title,
            List firstText,
            List secondText,
            List thirdText,
            List extra,
            Function1 onSelect,
            Function1 optionalValue,
            Function1 onFirst,
            Function1 onSecond,
            androidx.compose.ui.t_2 modifier,
            int changed) {
        this.mode = 1;
        this.title = title;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.extra = extra;
        this.onSelect = onSelect;
        this.optionalValue = optionalValue;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (mode) {
            case 0: {
                X.m_2 context = (X.m_2) first;
                ((Integer) second).intValue();
                // Both branches unbox the second argument only as a type check. Both pass changed,
                // with its lowest bit set, through X.b_2.F.
                int flag = X.b_2.F(changed | 1);
                rd.a_2 action = (rd.a_2) onSecond;
                androidx.compose.ui.t_2 mod = modifier;
                CartScreensKt.PracticeScreen(title, (String) firstText,
                        (String) secondText, (String) thirdText, extra,
                        (Integer) optionalValue, onSelect, (rd.a_2) onFirst,
                        action, mod, context, flag);
                return cd.A_2.a;
            }
            // Any mode other than 0 lands here, so this branch serves mode 1.
            default: {
                X.m_2 context = (X.m_2) first;
                ((Integer) second).intValue();
                int flag = X.b_2.F(changed | 1);
                Function1 action = (Function1) onSecond;
                androidx.compose.ui.t_2 mod = modifier;
                forms.ReturnFormsKt.EntryForm(title, (List) firstText,
                        (List) secondText, (List) thirdText, (List) extra,
                        onSelect, (Function1) optionalValue, (Function1) onFirst,
                        action, mod, context, flag);
                return cd.A_2.a;
            }
        }
    }
}
