package rows

import androidx.compose.runtime.RecomposeScopeImplKt
import app.cart.ui.AttributeRow

/** The restart lambda of AttributeRow ([screen] 27): composing again calls it with the same attribute and value. */
class AttributeRowRecompose(private val attribute: String, private val value: String?, private val changed: Int, private val screen: Int) : Function2<X.m_2, Int, Unit> {
    override fun invoke(composer: X.m_2, ignored: Int) {
        AttributeRow(attribute, value, composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
    }
}
