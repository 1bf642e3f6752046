/*
 * Restart lambda that holds every argument of one BaseLayout.Badge call. Invoking it with a
 * composer calls Badge again with the same captured values and ignores the changed argument it
 * receives.
 */
package app.payment;

import androidx.compose.ui.t_2;

import app.layout.BaseLayout;
import app.runtime.ComposeUtils;
import app.runtime.Composer;

public final class BadgeLambda implements app.functions.ComposableLambda {
    public final Integer $badgeCount;
    public final String $title;
    public final boolean $enabled;
    public final long $color;
    public final int $$changed;
    public final int $default;
    public final boolean $selected;
    public final t_2 $modifier;

    public BadgeLambda(final Integer badgeCount, final String title, final long color, final t_2 modifier,
        final boolean enabled, final boolean selected, final int changed, final int defaultMask) {
        this.$badgeCount = badgeCount;
        this.$title = title;
        this.$color = color;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$$changed = changed;
        this.$default = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is forced on in the stored changed flags before updateChangedFlags runs, so a call
        // stored with changed 0 goes in as 1. The default mask is passed on unchanged.
        final int changedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        final int defaultMask = this.$default;

        BaseLayout.Badge(this.$badgeCount, this.$title, this.$color, this.$modifier, this.$enabled, this.$selected,
                composer, changedFlags, defaultMask);
        return app.core.Unit.INSTANCE;
    }
}
