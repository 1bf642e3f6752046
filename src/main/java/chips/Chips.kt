package chips

import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2

/** The category chips as the cart's empty state calls them. */
object Chips {
    /** The product categories ([app.util2.CategoryGrid.ProductTypeSection]) of [productTypeList]; a tap calls [onClick] with the category. */
    @JvmStatic
    fun CategoryGrid(modifier: t_2?, productTypeList: List<*>, onClick: Function1<Any?, Unit>, composer: X.m_2, changed: Int, defaults: Int) =
        app.util2.CategoryGrid.ProductTypeSection(modifier.asModifier(), productTypeList, onClick)
}
