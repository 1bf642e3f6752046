/*
 * Replays PaymentSheetComponents.PaymentSheetContent with a stored payment state, a fraction,
 * three booleans, two Function1 callbacks, a modifier and changed flags. The kind 0 branch and the
 * default branch make the same call with the same arguments, so kind does not change the output.
 * The incoming int is only unboxed, and bit 0 of the stored changed value is forced on before
 * ComposeUtils.updateChangedFlags.
 */
package app.payment;

import androidx.compose.runtime.Composer;

import app.recompose.ComposeUtils;
import app.sheet.PaymentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperLambda implements Function2 {
    public final PaymentState state;
    /**
     * Passed through unmodified; no range check happens here.
     */
    public final float fraction;
    public final boolean enabled;
    public final boolean checked;
    public final boolean focused;
    /**
     * onChange and onDone go to PaymentSheetContent in that order, after the three booleans.
     */
    public final Function1 onChange;
    public final Function1 onDone;
    public final androidx.compose.ui.t_2 modifier;
    public final int changed;
    public final int kind;

    /**
     * Arguments are stored in declared order, and the last one becomes kind.
     */
    public ComposableWrapperLambda(PaymentState paymentState, float fraction,
                                   boolean enabled, boolean checked, boolean focused,
                                   Function1 onChange, Function1 onDone,
                                   androidx.compose.ui.t_2 modifier,
                                   int changedFlags, int i) {
        this.kind = i;
        this.state = paymentState;
        this.fraction = fraction;
        this.enabled = enabled;
        this.checked = checked;
        this.focused = focused;
        this.onChange = onChange;
        this.onDone = onDone;
        this.modifier = modifier;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        switch (this.kind) {
            case 0:
                ((Integer) num).getClass();
                // For example, changed 16 becomes 17 before updateChangedFlags.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                androidx.compose.ui.t_2 modifier2 = this.modifier;
                Function1 onDone2 = this.onDone;
                // The boolean order is enabled, checked, focused, matching the constructor.
                PaymentSheetComponents.PaymentSheetContent(this.state, this.fraction, this.enabled, this.checked,
                        this.focused, this.onChange, onDone2, modifier2, composer2,
                        updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) num).getClass();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                androidx.compose.ui.t_2 modifier3 = this.modifier;
                Function1 onDone3 = this.onDone;
                PaymentSheetComponents.PaymentSheetContent(this.state, this.fraction, this.enabled, this.checked,
                        this.focused, this.onChange, onDone3, modifier3, composer2,
                        updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
