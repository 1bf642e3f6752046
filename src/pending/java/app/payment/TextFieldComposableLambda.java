/*
 * Replays PaymentSheetComponents.TextFieldContent with a stored field state, a float, three
 * booleans, a click action, two Function1 callbacks, a modifier and changed flags. There is no
 * kind, so every invocation makes the same call, with bit 0 of the stored changed value forced on.
 */
package app.payment;

import androidx.compose.runtime.Composer;

import app.recompose.ComposeUtils;
import app.sheet.FieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposableLambda implements Function2 {
    public final FieldState state;
    public final float weight;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final Function1 onDone;
    public final androidx.compose.ui.t_2 modifier;
    public final int changed;

    /**
     * The parameter names differ from the fields: width goes to weight, hasDecoration to enabled,
     * clickable to readOnly, visible to singleLine, decorationModifier to modifier and
     * versionIndex to changed. invoke passes the fields on in that order.
     */
    public TextFieldComposableLambda(FieldState fieldState, float width,
                                     boolean hasDecoration, boolean clickable, boolean visible,
                                     Function0 onClick, Function1 onValueChange,
                                     Function1 onDone, androidx.compose.ui.t_2
                                             decorationModifier, int versionIndex) {
        this.state = fieldState;
        this.weight = width;
        this.enabled = hasDecoration;
        this.readOnly = clickable;
        this.singleLine = visible;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.modifier = decorationModifier;
        this.changed = versionIndex;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).getClass();
        // For example, a versionIndex of 2 becomes updateChangedFlags(3).
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        FieldState fieldState = this.state;
        Function1 onDoneAction = this.onDone;
        androidx.compose.ui.t_2 fieldModifier = this.modifier;
        // onClick precedes onValueChange and onDone, so swapping the Function0 and the Function1
        // callbacks at construction would not compile.
        PaymentSheetComponents.TextFieldContent(fieldState, this.weight, this.enabled, this.readOnly, this.singleLine, this.onClick, this.onValueChange, onDoneAction, fieldModifier, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
