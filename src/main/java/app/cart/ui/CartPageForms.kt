package app.cart.ui

import androidx.compose.runtime.currentComposer
import app.cart.CartTabContent
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import com.velrevex.tallatro.model.v2.store.CartItem
import tabs.TabsContent

/** The cart's pages' parts under the names the first commit's `CartTabContent` calls them by (the cards of [CartScreens.kt]). */
@Suppress("UNCHECKED_CAST")
object CartScreens {
    /** An empty tab: [ProductTypeSection] with its message. */
    fun EmptyTab(productTypeList: List<*>?, messageRes: Int, onProductCategoryClick: Function1<*, *>, composer: X.m_2, changed: Int) =
        ProductTypeSection(productTypeList as List<*>, messageRes, onProductCategoryClick, composer, changed)

    /** A saved-for-later line: [SavedForLaterItemCard]. */
    fun SavedItem(item: CartItem, product: Product?, onDelete: Function1<*, *>, onAddToCart: Function1<*, *>, composer: X.m_2, changed: Int) =
        SavedForLaterItemCard(item, product, onDelete, onAddToCart, composer, changed)

    /** The contact lens lines: [TallatroCartSection]. */
    fun MoItems(items: ArrayList<CartItem>, order: TallatroPatientOrder?, ecpProductPacks: Map<*, *>?, onDelete: Function1<*, *>,
                onMonthsSupplySelected: Function2<*, *, *>, composer: X.m_2, changed: Int) =
        TallatroCartSection(items, order, ecpProductPacks as Map<*, *>, onDelete, onMonthsSupplySelected, composer, changed)

    /** The OTC lines: [OtcCartSection]. */
    fun MoOtcItems(items: ArrayList<CartItem>, otcProducts: List<*>?, onDelete: Function1<*, *>, composer: X.m_2, changed: Int) =
        OtcCartSection(items, otcProducts as List<OtcProduct>, onDelete, composer, changed)

    /** Any other line: [CartItemCard]. */
    fun NovusItem(item: CartItem, product: Product?, onEdit: Function2<*, *, *>, onSaveForLater: Function1<*, *>, onDelete: Function1<*, *>,
                  onQuantityUpdate: Function3<*, *, *, *>, composer: X.m_2, changed: Int) =
        CartItemCard(item, product, onEdit, onSaveForLater, onDelete, onQuantityUpdate, composer, changed)
}

/** A cart pager page drawn in source form (scope, page), as the cart's paged content calls it. */
operator fun CartTabContent.invoke(scope: Any?, page: Int) = invoke(scope, page, currentComposer, 0)

/** The cart's tab row drawn in source form, as the cart's paged content calls it. */
operator fun TabsContent.invoke() = invoke(currentComposer, 0)
