/*
 * Supplies per-index item content for lists whose elements are Orders (kinds 0 and 1), Brands (2),
 * Categories (3) or Sizes (4). Each list kind turns the element at the given index into a
 * clickable card that hands that element to onSelect. The list kinds share one sequence: build
 * dirty flags from changed, gate the body on W, open a group with f0, take the click handler from
 * impl.T() unless it has to be rebuilt and passed to q0, draw the card, then close with r(false).
 * The remaining kind treats items as a function returning an account. It then either passes the
 * account and onSelect to Ke.d_2.i or reports NoLinkAccountFoundException through onSelect.
 */
package app.checkout.ui

import androidx.compose.runtime.ComposerImpl
import app.orders.Order
import app.ui.components.ComponentKit
import app.ui.components.ReturnsScreens
import com.velrevex.tallatro.model.v2.Brand
import com.velrevex.tallatro.model.v2.Category
import com.velrevex.tallatro.model.v2.Size
import com.google.android.gms.internal.measurement.G1_2
import com.stripe.android.link.NoLinkAccountFoundException

/**
 * Item content for the lazy lists of orders, brands, categories and sizes; [kind] picks the list.
 * Any other kind renders the link account screen, with [items] providing the account.
 */
class CheckoutListItem(
    @JvmField val kind: Int,
    @JvmField val items: Any?,
    @JvmField val onSelect: (Any) -> Unit,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * For the list kinds, p1 goes into the dirty flags, p2 is the index as a Number, p3 a
     * ComposerImpl and p4 the change flags. The remaining kind ignores p1, p2 and p4.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        when (kind) {
            0 -> {
                val index = (p2 as Number).toInt()
                val impl = p3 as ComposerImpl
                val changed = (p4 as Number).toInt()
                // Change flags for the item scope and the index
                var dirty = if ((changed and 6) == 0) (if (impl.g(p1)) 4 else 2) or changed else changed
                // 0x30 is 16 plus 32. The index bits are computed only when changed carries
                // neither of them; otherwise the caller's bits are kept as given.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (impl.e(index)) 32 else 16)
                }
                // 0x93 is 147, and the body is skipped only when dirty masked with it equals 146,
                // which needs the 128 bit. With changed 0 that bit is never set, so a dirty value
                // such as 2 or 16 = 18 always runs the body. With changed 146, dirty stays 146 and
                // control goes to Z.
                if (impl.W(dirty and 1, (dirty and 0x93) != 146)) {
                    // items must be a List here and index must lie within it. Otherwise the cast
                    // or the lookup throws before any group is opened.
                    val item = (items as List<*>)[index] as Order
                    impl.f0(-53145419)
                    val onSelect = this.onSelect
                    // Kotlin's Boolean or does not short-circuit, so both the callback and the
                    // order are checked on every pass, even when the first check already returns
                    // true.
                    val invalid = impl.g(onSelect) or impl.i(item)
                    // Click handler, remembered while the callback and the order stay the same
                    var onClick = impl.T()
                    // A new handler is built when either check returns true or when T() returns
                    // X.l_2.a. Otherwise the object T() returned is cast and used as the click
                    // handler.
                    if (invalid || onClick === X.l_2.a) {
                        onClick = OrderClickAction(0, onSelect, item)
                        impl.q0(onClick)
                    }
                    // ContentLambda is created on every pass through this branch, outside the T()
                    // check, and wrapped by f0.d_2.d before it reaches the card.
                    ComponentKit.SelectionCard(
                        null,
                        onClick as () -> Unit,
                        null,
                        false,
                        f0.d_2.d(-1418380213, ContentLambda(0, onSelect, item), impl),
                        impl,
                        24576,
                        13,
                    )
                    impl.r(false)
                } else {
                    impl.Z()
                }
                Unit
            }

            // Same flow as kind 0 for Orders. The only differences are OrderClickAction built with
            // 2, ContentLambda built with 1, and the integers passed to f0 and f0.d_2.d.
            1 -> {
                val index = (p2 as Number).toInt()
                val impl = p3 as ComposerImpl
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (impl.g(p1)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (impl.e(index)) 32 else 16)
                }
                if (impl.W(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = (items as List<*>)[index] as Order
                    impl.f0(-1925256723)
                    val onSelect = this.onSelect
                    val invalid = impl.g(onSelect) or impl.i(item)
                    var onClick = impl.T()
                    if (invalid || onClick === X.l_2.a) {
                        onClick = OrderClickAction(2, onSelect, item)
                        impl.q0(onClick)
                    }
                    ComponentKit.SelectionCard(
                        null,
                        onClick as () -> Unit,
                        null,
                        false,
                        f0.d_2.d(1466000066, ContentLambda(1, onSelect, item), impl),
                        impl,
                        24576,
                        13,
                    )
                    impl.r(false)
                } else {
                    impl.Z()
                }
                Unit
            }

            2 -> {
                val index = (p2 as Number).toInt()
                val impl = p3 as ComposerImpl
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (impl.g(p1)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (impl.e(index)) 32 else 16)
                }
                if (impl.W(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = (items as List<*>)[index] as Brand
                    impl.f0(2000840892)
                    val imageUrl = item.imageUrl
                    val imageResource = item.imageResource
                    val onSelect = this.onSelect
                    // Brands are checked by passing the item itself to g, where the order kinds
                    // pass it to i.
                    val invalid = impl.g(onSelect) or impl.g(item)
                    var onClick = impl.T()
                    if (invalid || onClick === X.l_2.a) {
                        // The lambda captures item, so a tap passes this Brand object to onSelect.
                        onClick = { onSelect(item) }
                        impl.q0(onClick)
                    }
                    ComponentKit.BannerImageCard(imageUrl, null, imageResource, onClick as () -> Unit, impl, 0)
                    impl.r(false)
                } else {
                    impl.Z()
                }
                Unit
            }

            3 -> {
                val index = (p2 as Number).toInt()
                val impl = p3 as ComposerImpl
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (impl.g(p1)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (impl.e(index)) 32 else 16)
                }
                if (impl.W(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = (items as List<*>)[index] as Category
                    impl.f0(1609077159)
                    val title = G1_2.z0(impl, item.stringResource)
                    val drawableRes = item.drawableRes
                    val onSelect = this.onSelect
                    // The category enters the check through item.ordinal passed to e, the same
                    // call used for the index, rather than through the object.
                    val invalid = impl.g(onSelect) or impl.e(item.ordinal)
                    var onClick = impl.T()
                    if (invalid || onClick === X.l_2.a) {
                        onClick = { onSelect(item) }
                        impl.q0(onClick)
                    }
                    // Title and drawable come from the category's own string and drawable
                    // resources, looked up on each pass.
                    ReturnsScreens.CategoryNavCard(title, null, onClick as () -> Unit, impl, drawableRes, 6)
                    impl.r(false)
                } else {
                    impl.Z()
                }
                Unit
            }

            4 -> {
                val index = (p2 as Number).toInt()
                val impl = p3 as ComposerImpl
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (impl.g(p1)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (impl.e(index)) 32 else 16)
                }
                if (impl.W(dirty and 1, (dirty and 0x93) != 146)) {
                    // Sizes follow the Category path: the label comes from item.stringResource and
                    // the check uses item.ordinal.
                    val item = (items as List<*>)[index] as Size
                    impl.f0(1471640803)
                    val size = G1_2.z0(impl, item.stringResource)
                    val onSelect = this.onSelect
                    val invalid = impl.g(onSelect) or impl.e(item.ordinal)
                    var onClick = impl.T()
                    if (invalid || onClick === X.l_2.a) {
                        onClick = { onSelect(item) }
                        impl.q0(onClick)
                    }
                    // SizeRow receives 0 and the composer first and the label and handler last, an
                    // argument order unlike the other cards in this class.
                    ReturnsScreens.SizeRow(0, impl, null, size, onClick as () -> Unit)
                    impl.r(false)
                } else {
                    impl.Z()
                }
                Unit
            }

            else -> {
                // items must be a function here. Its result is cast to ra.b_2?, so a null result
                // goes to the failure path below and any other non-matching type throws
                // ClassCastException.
                val account = (items as () -> Any?).invoke() as ra.b_2?
                val onSelect = this.onSelect
                // Without a link account the caller gets a failure result instead of the screen
                if (account == null) {
                    onSelect(ka.o_2(NoLinkAccountFoundException(), ka.b_2.a))
                } else {
                    // p3 is cast to X.m_2 rather than ComposerImpl, so this kind expects a
                    // different third argument than the list kinds.
                    Ke.d_2.i(account, onSelect, p3 as X.m_2, 0)
                }
                Unit
            }
        }
}
