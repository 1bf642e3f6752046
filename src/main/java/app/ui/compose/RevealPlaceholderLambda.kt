/*
 * Supplies four shared composable body instances through companion fields, so callers reuse one
 * object per slot instead of allocating a new one.
 */
package app.ui.compose

import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.ComposerImpl

class RevealPlaceholderLambda(
    val index0: Int
) : (Any?, Any?, Any?) -> Any? {
    // Every instance is an empty composable body; only the skip check runs.
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as w_2
        val composer = p2 as X.m_2
        val changed = (p3 as Number).toInt()
        // When the bits under 0x11 are anything other than 16, nothing runs at all and Unit is
        // returned.
        if ((changed and 0x11) == 16) {
            val impl = composer as ComposerImpl
            if (impl.I()) {
                impl.Z()
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val STORAGE = RevealPlaceholderLambda(0)

        @JvmField
        val STARRED = RevealPlaceholderLambda(1)

        @JvmField
        val FREE_QUOTES = RevealPlaceholderLambda(2)

        @JvmField
        val ADD_SERVICE = RevealPlaceholderLambda(3)
    }
}
