/*
 * Reads elevation-overlay theme attributes and the display density from a Context once, keeping
 * them as immutable fields.
 */
package app.elevation;

import android.content.Context;

import com.velrevex.tallatro.R;

import attrs.ThemeAttributes;

import helpers.CollectAsStateHelper;

public final class ElevationOverlayConfig {
    /**
     * Math.round(5.1000000000000005) gives 5L, so the int constant is 5.
     */
    public static final int DEFAULT_ELEVATION = (int) Math.round(5.1000000000000005);
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayConfig(Context context) {
        // Each theme lookup passes false or 0 as its fallback argument; the density is a snapshot
        // taken when the object is built.
        this.overlayEnabled = ThemeAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = CollectAsStateHelper.resolveColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = CollectAsStateHelper.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = CollectAsStateHelper.resolveColor(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
