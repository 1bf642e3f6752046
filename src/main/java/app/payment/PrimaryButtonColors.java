/*
 * Value holder for five packed color longs of a primary button: the normal and success
 * backgrounds, their foregrounds, and the border. equals compares the fields with Color.c in a
 * fixed order and returns false at the first mismatch. hashCode and toString walk the fields in
 * the same order.
 */
package app.payment;

import androidx.compose.ui.graphics.Color;

import app.runtime.FormatHelpers;

public final class PrimaryButtonColors {
    public final long background;
    public final long border;
    public final long onBackground;
    public final long onSuccessBackground;
    public final long successBackground;

    /**
     * Arguments arrive as background, onBackground, successBackground, onSuccessBackground,
     * border, which is not the field declaration order. Swapping two longs here still compiles but
     * quietly swaps the colors.
     */
    public PrimaryButtonColors(long background, long onBackground, long successBackground, long onSuccessBackground, long border) {
        this.background = background;
        this.onBackground = onBackground;
        this.successBackground = successBackground;
        this.onSuccessBackground = onSuccessBackground;
        this.border = border;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimaryButtonColors)) {
            return false;
        }
        PrimaryButtonColors primaryButtonColors = (PrimaryButtonColors) other;
        if (!Color.c(this.background, primaryButtonColors.background)) {
            return false;
        }
        if (!Color.c(this.onBackground, primaryButtonColors.onBackground)) {
            return false;
        }
        if (!Color.c(this.successBackground, primaryButtonColors.successBackground)) {
            return false;
        }
        if (!Color.c(this.onSuccessBackground, primaryButtonColors.onSuccessBackground)) {
            return false;
        }
        if (!Color.c(this.border, primaryButtonColors.border)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorInit = Color.m;
        // Starts from Long.hashCode(background) times 31. It folds in onBackground,
        // successBackground and onSuccessBackground through nested combineHash calls with 31, then
        // adds Long.hashCode(border) last.
        return Long.hashCode(this.border) + FormatHelpers.combineHash(this.onSuccessBackground, FormatHelpers.combineHash(this.successBackground, FormatHelpers.combineHash(this.onBackground,
                Long.hashCode(this.background) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        String backgroundText = Color.i(this.background);
        String onBackgroundText = Color.i(this.onBackground);
        String successBackgroundText = Color.i(this.successBackground);
        String onSuccessBackgroundText = Color.i(this.onSuccessBackground);
        String borderText = Color.i(this.border);
        // The text is built in three append steps. The result has the form
        // PrimaryButtonColors(background=…, onBackground=…, successBackground=…,
        // onSuccessBackground=…, border=…), with each value formatted by Color.i.
        StringBuilder builder = FormatHelpers.startBuilder("PrimaryButtonColors(background=", backgroundText, ", onBackground=", onBackgroundText, ", successBackground=");
        androidx.fragment.app.J0_2.A(builder, successBackgroundText, ", onSuccessBackground=", onSuccessBackgroundText, ", border=");
        return FormatHelpers.finishBuilder(builder, borderText, ")");
    }
}
