/*
 * Forwards a three-argument content callback to Scaffolds.ScaffoldWithTopBar, together with the
 * received padding value, the four captured values and a slot built from content2.
 */
package app.cart

import androidx.compose.runtime.ComposerImpl
import components.Scaffolds
import app.tallatro.event.ScreenContentState
import app.tallatro.event.TopBarBuilder

class PaddedContentLambda(
    @JvmField val enabled: Boolean,
    @JvmField val uiState: ScreenContentState,
    @JvmField val dialogState: TopBarBuilder,
    @JvmField val showHeader: Boolean,
    @JvmField val content2: f0.c_2
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        anyObj: Any?,
        anyObj1: Any?,
        anyObj2: Any?
    ): Any? {
        val paddingValues = anyObj as androidx.compose.foundation.layout.y0_2
        val composer = anyObj1 as X.m_2
        var anyInt = anyObj2 as Int
        // If neither bit 2 nor bit 4 (mask 6) is set, this adds 4 when g(paddingValues) returns
        // true and 2 otherwise.
        if ((anyInt and 6) == 0) {
            anyInt = anyInt or (if ((composer as ComposerImpl).g(paddingValues)) 4 else 2)
        }
        // This is false only when the bits under mask 19 equal 18. For example, 18 gives false,
        // while 20 gives 20 and 19 = 16, which is true.
        val shouldCompose = (anyInt and 19) != 18
        val composerImpl = composer as ComposerImpl
        if (composerImpl.W(anyInt and 1, shouldCompose)) {
            val slot = f0.d_2.d(-1391756306, ContentSlot(content2, 0), composerImpl)
            // The last argument moves the bits under mask 14 up nine places and adds 196608. For
            // example, anyInt 4 gives 2048 or 196608 = 198656.
            Scaffolds.ScaffoldWithTopBar(
                enabled,
                uiState,
                dialogState,
                paddingValues,
                showHeader,
                slot,
                composerImpl,
                anyInt.shl(9).and(7168).or(196608)
            )
        } else {
            composerImpl.Z()
        }
        return Unit
    }
}
