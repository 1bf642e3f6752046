package shipping

import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.t_2
import app.cart.ui.InfoChip

/** The restart lambda of InfoChip ([screen] 1): composing again calls it with the same text, click and modifier. */
class ChipRecompose(private val text: String, private val onClick: Function0<Unit>, private val modifier: t_2, private val changed: Int, private val screen: Int) :
    Function2<X.m_2, Int, Unit> {
    override fun invoke(composer: X.m_2, ignored: Int) {
        InfoChip(RecomposeScopeImplKt.updateChangedFlags(changed or 1), composer, modifier, text, onClick)
    }
}
