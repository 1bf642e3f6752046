/*
 * Replays a slider composable with a stored float, two booleans, a value-change callback, a
 * modifier and changed flags. Kind 0 calls PaymentSheetComponents.Slider, and every other kind
 * calls SliderContent with the same arguments in the same order. The incoming int is only unboxed,
 * and the stored changed value gets bit 0 set before ComposeUtils.updateChangedFlags.
 */
package app.payment;

import androidx.compose.runtime.Composer;

import app.recompose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderComposableLambda implements Function2 {
    /**
     * Handed on unchanged; no clamping happens here.
     */
    public final float weight;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function1 onValueChange;
    public final androidx.compose.ui.t_2 modifier;
    public final int changed;
    /**
     * Only 0 selects Slider; 1, -1 or any other value selects SliderContent.
     */
    public final int kind;

    public SliderComposableLambda(float weight, boolean enabled, boolean readOnly, Function1 onValueChange,
                                  androidx.compose.ui.t_2 modifier, int changedFlags,
                                  int i) {
        this.kind = i;
        this.weight = weight;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        switch (this.kind) {
            case 0:
                ((Integer) num).getClass();
                // For example, changed 4 yields updateChangedFlags(5).
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Function1 onChange = this.onValueChange;
                androidx.compose.ui.t_2 modifier3 = this.modifier;
                // The float comes first, then enabled and readOnly, then the callback and the
                // modifier, the same order as the constructor.
                PaymentSheetComponents.Slider(this.weight, this.enabled, this.readOnly, onChange,
                        modifier3, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) num).getClass();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                Function1 onChange2 = this.onValueChange;
                androidx.compose.ui.t_2 modifier4 = this.modifier;
                PaymentSheetComponents.SliderContent(this.weight, this.enabled, this.readOnly, onChange2,
                        modifier4, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
