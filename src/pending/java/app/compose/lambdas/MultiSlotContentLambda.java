/*
 * Captures the arguments of one of three composables and replays them when invoked with a
 * Composer: mode 0 calls ActionSheet.showPanel, mode 1 calls c_2.f and any other mode calls n_2.a.
 * The Object fields are reused across modes with different types; each constructor fixes mode and
 * stores values whose types the casts in the matching branch expect. Each constructor takes its
 * arguments in the target's order and invoke passes them back in that order. Every branch unboxes
 * and ignores the Integer argument and derives flags from changed with bit 0 set.
 */
package app.compose.lambdas;

import androidx.compose.foundation.layout.z0;
import androidx.compose.ui.t_2;
import androidx.compose.ui.g_2;
import coil.compose.c_2;
import coil.compose.x_2;
import com.stripe.android.uicore.elements.compat.n_2;
import content.SlotLambda;
import runtime.ComposeUtils;
import runtime.Composer;
import sheets.ActionSheet;
import painter.Painter;
import payments.PaymentRequest;
import functions.ClickAction;
import functions.ComposableLambda;
import core.Unit;

/**
 * Merged composable content lambdas that forward their captured slot parameters.
 * mode: 0=ActionSheet.showPanel, 1=coil.compose.c_2.f,
 * 2=com.stripe.android.uicore.elements.compat.n_2.a.
 */
public final class MultiSlotContentLambda implements ComposableLambda {
    /**
     * t_2 is shared by all three modes, so invoke passes modifier without a cast.
     */
    public final t_2 modifier;
    /**
     * text and value hold Strings in mode 0; in mode 1 value holds x_2 and text a String; in mode
     * 2 both hold SlotLambda. fallback holds PaymentRequest, Painter or SlotLambda in the same
     * mode order.
     */
    public final Object text;
    public final Object value;
    public final Object fallback;
    public final Object slotFirst;
    public final Object slotSecond;
    public final boolean enabled;
    public final float weight;
    /**
     * Holds a ClickAction in mode 0, g_2 in mode 1 and z0 in mode 2.
     */
    public final Object shape;
    public final int changed;
    public final int mode;
    /**
     * Mode 0 constructor; slotFirst and slotSecond are SlotLambda here and in mode 2, but two
     * different s_2 types in mode 1.
     */
    public MultiSlotContentLambda(String text, String value, float weight, boolean enabled, PaymentRequest fallback,
                                  t_2 modifier, ClickAction shape, SlotLambda slotFirst,
                                  SlotLambda slotSecond, int changed) {
        mode = 0;
        this.text = text;
        this.value = value;
        this.weight = weight;
        this.enabled = enabled;
        this.fallback = fallback;
        this.modifier = modifier;
        this.shape = shape;
        this.slotFirst = slotFirst;
        this.slotSecond = slotSecond;
        this.changed = changed;
    }

    /**
     * Mode 1 constructor; only values stored here satisfy the casts in the mode 1 branch.
     */
    public MultiSlotContentLambda(x_2 value, t_2 modifier, Painter fallback, String text,
                                  g_2 shape, androidx.compose.ui.layout.s_2 slotFirst, float weight,
                                  androidx.compose.ui.graphics.s_2 slotSecond,
                                  boolean enabled, int changed) {
        mode = 1;
        this.value = value;
        this.modifier = modifier;
        this.fallback = fallback;
        this.text = text;
        this.shape = shape;
        this.slotFirst = slotFirst;
        this.weight = weight;
        this.slotSecond = slotSecond;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Mode 2 constructor; five of its arguments are SlotLambda values spread over the fields text,
     * value, fallback, slotFirst and slotSecond.
     */
    public MultiSlotContentLambda(t_2 modifier, SlotLambda slotFirst,
                                  SlotLambda slotSecond, SlotLambda text, SlotLambda value,
                                  SlotLambda fallback, boolean enabled, float weight, z0 shape, int changed) {
        mode = 2;
        this.modifier = modifier;
        this.slotFirst = slotFirst;
        this.slotSecond = slotSecond;
        this.text = text;
        this.value = value;
        this.fallback = fallback;
        this.enabled = enabled;
        this.weight = weight;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Each branch casts its own Composer and computes flags the same way, e.g. changed 0
        // enters changedFlags as 1.
        switch (mode) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int flags = ComposeUtils.changedFlags(changed | 1);
                SlotLambda slotFirst = (SlotLambda) this.slotFirst;
                SlotLambda slotSecond = (SlotLambda) this.slotSecond;
                ActionSheet.showPanel((String) text, (String) value, weight, enabled,
                        (PaymentRequest) fallback, modifier, (ClickAction) shape, slotFirst, slotSecond, composer, flags);
                return Unit.INSTANCE;
            }
            // The casts follow the mode 1 constructor's parameter types, from x_2 value through
            // the graphics s_2 in slotSecond.
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int flags = ComposeUtils.changedFlags(changed | 1);
                c_2.f(((x_2) value), modifier, ((Painter) fallback), ((String) text),
                        ((g_2) shape), ((androidx.compose.ui.layout.s_2) slotFirst), weight,
                        ((androidx.compose.ui.graphics.s_2) slotSecond), enabled, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached for mode 2 and any value other than 0 or 1, though the constructors only set
            // 0, 1 or 2.
            default: {
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int flags = ComposeUtils.changedFlags(changed | 1);
                SlotLambda slotFirst = (SlotLambda) this.slotFirst;
                // shape holds the z0 stored by the mode 2 constructor.
                z0 insets = (z0) shape;
                n_2.a(modifier, slotFirst,
                        (SlotLambda) slotSecond, (SlotLambda) text, (SlotLambda) value,
                        (SlotLambda) fallback, enabled, weight, insets, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
