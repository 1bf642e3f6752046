package state

import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.t_2
import app.cart.ui.PromoImage

/** The restart lambda of PromoImage ([screen] 1): composing again calls it with the same modifier and click. */
class ImageRecompose(private val changed: Int, private val screen: Int, private val modifier: t_2, private val onClick: Function0<Unit>) : Function2<X.m_2, Int, Unit> {
    override fun invoke(composer: X.m_2, ignored: Int) {
        PromoImage(RecomposeScopeImplKt.updateChangedFlags(changed or 1), composer, modifier, onClick)
    }
}
