package components

import app.tallatro.event.ScreenContentState
import app.tallatro.event.TopBarBuilder

/** The screen frame under the name the content lambdas call it by; the frame is app.flow4's. */
object Scaffolds {
    @JvmStatic
    fun ScaffoldWithTopBar(
        updating: Boolean,
        contentBuilder: ScreenContentState,
        topBarBuilder: TopBarBuilder,
        paddingValues: androidx.compose.foundation.layout.y0_2,
        roundedCorners: Boolean,
        content: f0.c_2,
        composer: X.m_2,
        changed: Int,
    ) = app.flow4.ScaffoldWithTopBar(updating, contentBuilder, topBarBuilder, paddingValues, roundedCorners, content, composer, changed)
}
