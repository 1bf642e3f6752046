/*
 * Freezes the seventeen content arguments of one ProductComponentsKt.ProductDetails call and
 * replays it when invoked with a Composer, returning Unit. It also carries two change-flag words
 * and a defaults mask. The first flag word gets its lowest bit set, both words go through
 * updateChangedFlags, and the mask is forwarded untouched. The second invoke argument is never
 * read.
 */
package app.ui.components;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContent
    implements Function2
{
    public final String label;

    public final String subtitle;

    public final String hint;

    public final List items;

    public final String key;

    public final Map tags;

    public final boolean enabled;

    public final Function0 onClick;

    public final Function0 onLongClick;

    public final ProductLayout state;

    public final Modifier modifier;

    public final ProductTag colors;

    public final String contentDescription;

    public final boolean selected;

    public final String testTag;

    public final Function1 onValueChange;

    public final Function0 content;

    /**
     * The first change-flag word; invoke ORs in 1 before updateChangedFlags, so 8 becomes 9.
     */
    public final int $changed;

    /**
     * The second change-flag word; unlike $changed it reaches updateChangedFlags without the extra
     * bit, so 8 goes in as 8.
     */
    public final int changedBits1;

    /**
     * Passed to ProductDetails exactly as received, with no flag update applied.
     */
    public final int $default;

    public SectionContent(
        final String label,
        final String subtitle,
        final String hint,
        final List items,
        final String key,
        final Map tags,
        final boolean enabled,
        final Function0 onClick,
        final Function0 onLongClick,
        final ProductLayout state,
        final Modifier modifier,
        final ProductTag colors,
        final String contentDescription,
        final boolean selected,
        final String testTag,
        final Function1 onValueChange,
        final Function0 content,
        final int $changed,
        final int changedBits1,
        final int $default
    ) {

        this.label = label;
        this.subtitle = subtitle;
        this.hint = hint;
        this.items = items;
        this.key = key;
        this.tags = tags;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.contentDescription = contentDescription;
        this.selected = selected;
        this.testTag = testTag;
        this.onValueChange = onValueChange;
        this.content = content;
        this.$changed = $changed;
        this.changedBits1 = changedBits1;

        this.$default = $default;
    }

    @Override
    public final Object invoke(
        final Object p1,
        final Object p2
    ) {

        final Composer composer = (Composer) p1;
        final int changed = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        final int changed1 = RecomposeScopeImplKt.updateChangedFlags(changedBits1);

        // The arguments are forwarded in constructor order, with the composer and the three int
        // words appended at the end.
        ProductComponentsKt.ProductDetails(
            label,
            subtitle,
            hint,
            items,
            key,
            tags,
            enabled,
            onClick,
            onLongClick,
            state,
            modifier,
            colors,
            contentDescription,
            selected,
            testTag,
            onValueChange,
            content,
            composer,
            changed,
            changed1,
            $default
        );

        return Unit.INSTANCE;
    }
}
