package app.cart.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.store.S3Key
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import com.velrevex.tallatro.model.v2.store.CartItem

/** A two-argument callback handed on unchanged (kind 0 the cart's month-supply pick, kind 3 the barcode save; the cart page's kinds 1 and 2: the lens lines' month-supply pick and a line's edit). */
class ForwardingCallback(@JvmField val kind: Int, @JvmField val callback: Function2<*, *, *>?) : rd.d_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = (callback as (Any?, Any?) -> Any?).invoke(first, second)
}

/** The months-supply label ([monthsSupplyLabel]) under the name CartSectionLambda calls it by. */
fun monthsSupplyText(composer: X.m_2, months: Int): String = monthsSupplyLabel(composer, months)

/** One cart line in the checkout summary: its image (an S3 key or a url), name and quantity. */
@Suppress("UNUSED_PARAMETER")
fun CartItemSummary(item: CartItem, image: S3Key?, imageUrl: String?, composer: X.m_2?, changed: Int) {
    Column(Modifier) {
        if (image != null || imageUrl != null) app.ui.components.remoteImage(R.drawable.v2_no_image, Modifier, image ?: imageUrl)
        Text(item.displayName.ifEmpty { item.sku })
        Text("x${item.quantity}")
    }
}

/** [TallatroCartItemList] with the untyped group list and packs CartSectionLambda (kind 0) hands it. */
@Suppress("UNCHECKED_CAST")
@JvmName("TallatroCartItemListOfGroup")
fun TallatroCartItemList(cartItem: List<*>, order: TallatroPatientOrder?, ecpProductPacks: Map<*, *>, onMonthsSupplySelected: Function2<*, *, *>,
                         composer: X.m_2, changed: Int) =
    TallatroCartItemList(cartItem as List<CartItem>, order, ecpProductPacks as Map<String, com.velrevex.tallatro.model.EcpProductPack>,
        onMonthsSupplySelected, composer, changed)
