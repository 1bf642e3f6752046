/*
 * Holds every argument of one ConfigScreensKt.NumberStepper call so the composer can run that call
 * again later. invoke forwards the stored values unchanged and in constructor order, and rewrites
 * only the first flag word.
 */
package app.flow4;

import androidx.compose.ui.t_2;

import androidx.compose.ui.text.TextStyle;

import functions.ComposableLambda;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.ComposeUtils;
import runtime.Composer;

public final class FieldLambda implements ComposableLambda {
    public final t_2 modifier;
    public final TextStyle textStyle;
    public final boolean enabled;
    public final FieldState source;
    public final StepperProps colors;
    public final float elevation;
    /**
     * minValue and maxValue are boxed and may be null; they reach NumberStepper exactly as
     * captured.
     */
    public final Integer minValue;
    public final Integer maxValue;
    public final Function1 onValueChange;
    /**
     * Only flagsA is converted, after its low bit is set. flagsB is handed over as stored.
     */
    public final int flagsA;
    public final int flagsB;

    public FieldLambda(t_2 modifier, TextStyle textStyle, boolean enabled, FieldState source, StepperProps colors, float elevation, Integer minValue, Integer maxValue, Function1 onValueChange, int flagsA, int flagsB) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.source = source;
        this.colors = colors;
        this.elevation = elevation;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onValueChange = onValueChange;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override // functions.ComposableLambda
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, flagsA 4 becomes 5 before updateChangedFlags sees it, and flagsA 5 stays 5.
        int changed = ComposeUtils.updateChangedFlags(flagsA | 1);
        int flagsB = this.flagsB;
        // The composer comes from this call and sits between the captured values and the two flag
        // words.
        ConfigScreensKt.NumberStepper(modifier, textStyle, enabled, source, colors, elevation, minValue, maxValue, onValueChange, composer, changed, flagsB);
        return Unit.INSTANCE;
    }
}
