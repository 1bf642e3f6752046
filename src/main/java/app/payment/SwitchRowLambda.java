/*
 * Composable replay for a ShipmentOption row: kind 0 calls ProgressIndicator.SwitchRow and kind 1
 * calls ProgressIndicator.SwitchRowContent, each with the stored option, two booleans, a float, a
 * click action and updated changed flags. The constructor fixes the kind, and the two constructors
 * differ only in the order of the float and the Function0 parameters, so the argument order at the
 * call site decides which composable runs.
 */
package app.payment;

import androidx.compose.runtime.Composer;

import app.recompose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchRowLambda implements Function2 {
    public final ShipmentOption state;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final float size;
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke sends every nonzero value down
     * the SwitchRowContent path.
     */
    public final int kind;
    public final int changed;

    public SwitchRowLambda(ShipmentOption shipmentOption, boolean enabled,
                           boolean visible, Function0 action,
                           float size, int changedFlags) {
        this.kind = 0;
        this.state = shipmentOption;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = action;
        this.size = size;
        this.changed = changedFlags;
    }

    /**
     * Placing alpha before onClick, the reverse of the first constructor, is what selects kind 1;
     * the float still goes into size.
     */
    public SwitchRowLambda(ShipmentOption hubType, boolean blinkEnabled,
                           boolean blinkActive, float alpha,
                           Function0 onClick, int changedFlags) {
        this.kind = 1;
        this.state = hubType;
        this.enabled = blinkEnabled;
        this.visible = blinkActive;
        this.size = alpha;
        this.onClick = onClick;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        ShipmentOption shipmentOption;
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) num).getClass();
                // With changed 8, the value passed on is updateChangedFlags(9).
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Function0 action = this.onClick;
                float size = this.size;
                // Both targets take size and the flags first and the two booleans last, enabled
                // before visible.
                ProgressIndicator.SwitchRow(size, updateChangedFlags, this.state, composer2,
                        action, this.enabled, this.visible);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) num).intValue();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                shipmentOption = this.state;
                boolean enabledFlag = this.enabled;
                boolean visibleFlag = this.visible;
                float size2 = this.size;
                ProgressIndicator.SwitchRowContent(size2, updateChangedFlags2, shipmentOption,
                        composer3, this.onClick, enabledFlag, visibleFlag);
                return Unit.INSTANCE;
        }
    }
}
