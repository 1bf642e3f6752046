/*
 * Captures every argument for UiHelpers.bottomSheetContent and repeats that call each time invoke
 * is given a composer, returning A_2.a. The fields are final and set once, so the composer is the
 * only input that changes between calls.
 */
package app.ui.compose;

import androidx.compose.foundation.gestures.w0_2;

import cd.A_2;

import app.compose.UiHelpers;

import y.z_2;

public final class ScrollableContentLambda implements rd.d_2 {
    public final androidx.compose.ui.t_2 modifier;
    public final boolean enabled;
    public final boolean reverseLayout;
    public final androidx.compose.foundation.shape.d_2 shape;
    public final z_2 colors;
    public final long startOffset;
    public final long endOffset;
    public final RevealState content;
    public final w0_2 flingBehavior;
    public final rd.e_2 onStart;
    public final rd.e_2 onEnd;
    public final f0.c_2 textStyle;
    public final int minHeight;
    public final int maxHeight;

    /**
     * Each argument is kept in the field of the same name and passed back to bottomSheetContent in
     * this same order.
     */
    public ScrollableContentLambda(androidx.compose.ui.t_2 modifier, boolean enabled, boolean reverseLayout, androidx.compose.foundation.shape.d_2 shape, z_2 colors, long startOffset, long endOffset, RevealState content, w0_2 flingBehavior, rd.e_2 onStart, rd.e_2 onEnd, f0.c_2 textStyle, int minHeight, int maxHeight) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.reverseLayout = reverseLayout;
        this.shape = shape;
        this.colors = colors;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.content = content;
        this.flingBehavior = flingBehavior;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.textStyle = textStyle;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    /**
     * composer is cast to X.m_2 without a check, so any other type throws ClassCastException here.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // minHeight has its low bit set before going through X.b_2.F, e.g. 6 becomes 7, while
        // maxHeight goes through X.b_2.F unchanged.
        UiHelpers.bottomSheetContent(this.modifier, this.enabled, this.reverseLayout, this.shape, this.colors, this.startOffset, this.endOffset, this.content, this.flingBehavior, this.onStart, this.onEnd, this.textStyle, (X.m_2) composer, X.b_2.F(this.minHeight | 1), X.b_2.F(this.maxHeight));
        return A_2.a;
    }
}
