/*
 * Captures all nineteen arguments for UiHelpers.animatedContentPanel and repeats that call
 * whenever invoke receives a composer, returning A_2.a. Handlers, styling, offsets, scope and
 * content are fixed at construction, so recompositions through this object always reuse the same
 * values.
 */
package app.ui.compose;

import Dd.y_2;

import cd.A_2;

import kotlin.jvm.functions.Function1;

import app.compose.UiHelpers;

import y.z_2;

public final class TextFieldContentLambda implements rd.d_2 {
    public final androidx.compose.ui.t_2 modifier;
    public final boolean enabled;
    public final rd.a_2 onTap;
    public final Function1 onValueChange;
    public final rd.a_2 onFocus;
    public final rd.a_2 onBlur;
    public final boolean singleLine;
    public final boolean readOnly;
    public final androidx.compose.foundation.shape.d_2 shape;
    public final z_2 colors;
    public final long startOffset;
    public final long endOffset;
    public final y_2 scope;
    public final RevealState content;
    public final rd.e_2 onMeasure;
    public final rd.e_2 onLayout;
    public final f0.c_2 textStyle;
    /**
     * changedFlags gets bit 0 set at invoke time before X.b_2.F; defaultFlags is passed through
     * X.b_2.F unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Arguments map one-to-one onto fields and are passed back to animatedContentPanel in this
     * same order, so a new parameter must be added in both places at the matching position.
     */
    public TextFieldContentLambda(androidx.compose.ui.t_2 modifier, boolean enabled, rd.a_2 onTap, Function1 onValueChange, rd.a_2 onFocus, rd.a_2 onBlur, boolean singleLine, boolean readOnly, androidx.compose.foundation.shape.d_2 shape, z_2 colors, long startOffset, long endOffset, y_2 scope, RevealState content, rd.e_2 onMeasure, rd.e_2 onLayout, f0.c_2 textStyle, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onTap = onTap;
        this.onValueChange = onValueChange;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.shape = shape;
        this.colors = colors;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.scope = scope;
        this.content = content;
        this.onMeasure = onMeasure;
        this.onLayout = onLayout;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * composer must be an X.m_2; the cast is unchecked and throws ClassCastException otherwise.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Example: changedFlags 4 becomes 4 | 1 = 5 before X.b_2.F, while defaultFlags goes
        // through as stored.
        UiHelpers.animatedContentPanel(this.modifier, this.enabled, this.onTap, this.onValueChange, this.onFocus, this.onBlur, this.singleLine, this.readOnly, this.shape, this.colors, this.startOffset, this.endOffset, this.scope, this.content, this.onMeasure, this.onLayout, this.textStyle, (X.m_2) composer, X.b_2.F(this.changedFlags | 1), X.b_2.F(this.defaultFlags));
        return A_2.a;
    }
}
