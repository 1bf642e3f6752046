package sections

import androidx.compose.runtime.RecomposeScopeImplKt
import app.cart.ui.SavedForLaterItemCard
import app.cart.ui.TallatroCartItemList
import com.velrevex.tallatro.model.EcpProductPack
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import com.velrevex.tallatro.model.v2.store.CartItem

/**
 * The restart lambda of a cart section taking four arguments: composing again calls it with the same
 * arguments. [screen] picks it (10: SavedForLaterItemCard, 11: TallatroCartItemList).
 */
class SectionRecompose(
    private val changed: Int,
    private val screen: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : Function2<X.m_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: X.m_2, ignored: Int) {
        val flags = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
        when (screen) {
            10 -> SavedForLaterItemCard(first as CartItem?, second as Product?, third as Function1<*, *>, fourth as Function1<*, *>, composer, flags)
            11 -> TallatroCartItemList(first as List<CartItem>, second as TallatroPatientOrder?, third as Map<String, EcpProductPack>, fourth as Function2<*, *, *>, composer, flags)
        }
    }
}
