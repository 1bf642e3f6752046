package recompose

import androidx.compose.runtime.RecomposeScopeImplKt
import app.cart.ui.ContactLensParameters
import app.cart.ui.ReadersAttributes
import com.velrevex.tallatro.model.network.model.TallatroCartItem
import com.velrevex.tallatro.model.network.model.store.Product

/** The restart lambda of a cart item's attribute block: composing again calls it with the same item. [screen] picks it (14: ReadersAttributes, 15: ContactLensParameters). */
class ItemRecompose(private val changed: Int, private val screen: Int, private val item: Any?) : Function2<X.m_2, Int, Unit> {
    override fun invoke(composer: X.m_2, ignored: Int) {
        val flags = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
        when (screen) {
            14 -> ReadersAttributes(item as Product, composer, flags)
            15 -> ContactLensParameters(item as TallatroCartItem, composer, flags)
        }
    }
}
