package Aa

import androidx.compose.runtime.Composer
import app.composable.wrappers.ActionButtons
import app.composable.wrappers.ButtonColors

/** Composes [ActionButtons.ButtonContainer] again with the arguments of its last composition (kind 1). */
class b_2(
    private val colors: ButtonColors,
    private val modifier: androidx.compose.ui.t_2,
    private val content: f0.c_2,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ActionButtons.ButtonContainer(colors, modifier, content, composer as X.m_2, X.b_2.F(changed or 1))
}
