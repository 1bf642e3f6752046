package app.cart

import androidx.compose.runtime.ComposerImpl

/**
 * The row content that PaddedContentLambda hands to ScaffoldWithTopBar: composes [content], the
 * screen's body. Variant 0 is the only form the callers build.
 */
class ContentSlot(
    @JvmField val content: f0.c_2,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(rowScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposerImpl
        val changed = changedArg as Int
        if (composer.W(changed and 1, (changed and 17) != 16)) {
            content.invoke(composer, 0)
        } else {
            composer.Z()
        }
        return Unit
    }
}
