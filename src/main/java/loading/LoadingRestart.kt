package loading

import androidx.compose.runtime.RecomposeScopeImplKt
import app.flow4.LoadingIndicator

/**
 * Recompose lambda of the loading composables: runs the one of [kind] again with the arguments of
 * its last composition (kind 6: LoadingIndicator, the only kind its callers give).
 */
class LoadingRestart(
    @JvmField val modifier: androidx.compose.ui.t_2?,
    @JvmField val content: f0.c_2,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        LoadingIndicator(modifier, content, composer as X.m_2, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
        return Unit
    }
}
