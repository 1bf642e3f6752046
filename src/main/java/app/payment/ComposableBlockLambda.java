/*
 * Wraps a call to LinkSpacer.ShapedItem as a two-argument composable lambda. The constructor
 * captures the bits, shape, alignment and modifier, and each invoke either forwards them with the
 * given composer or skips. The fields are final, so every invocation renders the same values.
 */
package app.payment;

import androidx.compose.runtime.ComposerImpl;

public final class ComposableBlockLambda implements functions.ComposableLambda {

    public final int changedBits;
    public final androidx.compose.ui.graphics.s_2 shape;
    public final androidx.compose.ui.g_2 alignment;
    public final androidx.compose.ui.t_2 modifier;

    public ComposableBlockLambda(int changedBits, androidx.compose.ui.graphics.s_2 shape, androidx.compose.ui.g_2 alignment, androidx.compose.ui.t_2 modifier) {
        this.changedBits = changedBits;
        this.shape = shape;
        this.alignment = alignment;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object nextChanged, Object $changed) {
        runtime.Composer $composer = (runtime.Composer) nextChanged;
        ComposerImpl composerImpl;
        // Skips the content when nothing changed and the composer allows skipping.
        if ((((Number) $changed).intValue() & 3) != 2 || !(composerImpl = (ComposerImpl) $composer).I()) {
            androidx.compose.ui.graphics.s_2 shape = this.shape;
            androidx.compose.ui.g_2 alignment = this.alignment;
            Object modifier = this.modifier;
            links.LinkSpacer.ShapedItem(this.changedBits, shape, alignment, (androidx.compose.ui.t_2) modifier, $composer, 3072);
        } else {
            composerImpl.Z();
        }
        return core.Unit.INSTANCE;
    }
}
