package shimmer

import app.flow4.ShimmerPlaceholder
import runtime.ComposeUtils

/** Restart body of the shimmer placeholder: composes it again with the captured arguments. */
class ShimmerRestart(
    private val modifier: androidx.compose.ui.t_2,
    private val baseColor: Long,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ShimmerPlaceholder(modifier, baseColor, composer as X.m_2, ComposeUtils.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
