/*
 * Captures every argument of one ProductComponentsKt.Stepper call, from the title and thumbnail
 * through the click handlers and content, and replays that call when invoked with a Composer, then
 * returns Unit. All fields are final, so each replay uses the same values, and only the change
 * bits are adjusted.
 */
package app.ui.components;

import app.image.Thumbnail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemContent
    implements Function2
{
    public final String title;

    public final Thumbnail item;

    public final int count;

    public final int index;

    public final boolean enabled;

    public final Function0 onClick;

    public final Function0 onLongClick;

    public final Modifier modifier;

    public final Function0 content;

    /**
     * These are the raw change flags from the original call; invoke uses them in place of the
     * second invoke argument.
     */
    public final int changedBits;

    public ItemContent(
        final String title,
        final Thumbnail item,
        final int count,
        final int index,
        final boolean enabled,
        final Function0 onClick,
        final Function0 onLongClick,
        final Modifier modifier,
        final Function0 content,
        final int changedBits
    ) {

        this.title = title;
        this.item = item;
        this.count = count;
        this.index = index;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(
        final Object p1,
        final Object p2
    ) {

        final Composer composer = (Composer) p1;
        // p2 is never read; the lowest bit is set before updateChangedFlags, so changedBits 0
        // becomes 1.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

        ProductComponentsKt.Stepper(
            title,
            item,
            count,
            index,
            enabled,
            onClick,
            onLongClick,
            modifier,
            content,
            composer,
            changed
        );

        return Unit.INSTANCE;
    }
}
