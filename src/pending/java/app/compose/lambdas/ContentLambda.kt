/*
 * Implements four-argument composable content whose behaviour depends on caseIndex. Case 0 picks
 * one of two slot contents from a Boolean; cases 1 to 3 render the element at index p2 of a list
 * or array (an order card, a filter section with a divider, a guide tab); any other index builds a
 * screen scaffold. The three fields hold different types in each case, so the caller must pair
 * caseIndex with matching values, and a mismatch throws ClassCastException only when invoke runs.
 * Cases 1 to 3 share the same dirty-bit check, and each caches its click callback with the
 * composer.
 */
@file:Suppress("UNCHECKED_CAST")

package app.compose.lambdas

import androidx.compose.material3.Q3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.common.SelectionCallback
import app.filter.ui.FilterSectionLambda
import app.filter.ui.GuideTabs
import app.filter.ui.MeasurementGuideScreens
import app.tallatro.state.AccountManagementState
import app.nav.screens.PaymentRequest
import app.orders.OrderClickLambda
import app.ui.ComposeLambdaContent
import app.ui.components.CommonComposables
import app.ui.compose.ComposableLambdaFactory
import app.ui.compose.RevealContentLambda
import app.ui.compose.SlotReceiver
import app.ui.hash.KeyHashUpdater
import app.ui.layout.AppScaffolds
import app.ui.node.NodeUpdaters
import app.ui.runtime.ComposeUpdaters
import app.ui.theme.AppColors
import app.ui.theme.ThemeLocals
import com.velrevex.tallatro.model.EcpProductPack
import com.velrevex.tallatro.model.network.model.TallatroOrder
import com.velrevex.tallatro.model.v2.FilterSection
import com.google.android.gms.internal.measurement.G1_2
import kotlin.jvm.internal.Ref

class ContentLambda(
    val orders: Any?,
    val productPacks: Any?,
    val onOrderClick: Any?,
    val caseIndex: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        when (caseIndex) {
            0 -> {
                // Only p2 and p3 are used here; p2 decides which slot content runs.
                val isExpanded = p2 as Boolean
                val composer = p3 as ComposerImpl
                if (isExpanded) {
                    composer.f0(2075275642)
                    (orders as SlotReceiver).invoke(composer, 0)
                    composer.r(false)
                } else {
                    composer.f0(2075330667)
                    // The false branch needs a non-null PaymentRequest in productPacks, because
                    // the !! below throws on null.
                    val item = productPacks as PaymentRequest?
                    (onOrderClick as SlotReceiver).invoke(item!!, composer, 0)
                    composer.r(false)
                }
                return Unit
            }
            1 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.d_2
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerImpl
                val changed = (p4 as Number).toInt()
                // Skips the item when neither the item scope nor the index changed.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.g(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Worked example: with changed = 0, and both composer.g and composer.e returning
                // false, dirty becomes 2 and then 18.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                // The second argument is false only when dirty has bits 2, 16 and 128 set and bit
                // 1 clear, for example 146; with dirty = 18 it is true.
                if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
                    // index must fall within orders and the element must be a TallatroOrder, or this
                    // throws.
                    val order = (orders as List<*>)[index] as TallatroOrder
                    composer.f0(181583034)
                    // Kept in a Ref because the same reference is handed to ComposeLambdaContent
                    // below. The loop finishes before that happens, so the content gets the first
                    // pack image URL found, or the empty string when no cart item has one.
                    val imageUrl = Ref.ObjectRef<String>()
                    imageUrl.element = ""
                    // Cart items are checked in their stored order, and the search stops at the
                    // first non-null URL.
                    for (item in order.cart.items) {
                        // A packGroupId missing from tallatroOrdersList gives null and is skipped.
                        val pack = (productPacks as AccountManagementState).tallatroOrdersList.get(item.packGroupId) as EcpProductPack?
                        val url = pack?.image?.url
                        if (url != null) {
                            imageUrl.element = url
                            break
                        }
                    }
                    // The check below uses the non-short-circuit or, so both composer calls run
                    // every time. A new OrderClickLambda is built only when either returns true or
                    // composer.T() gives Composer.Empty.
                    val onClickOrder = onOrderClick as (Any?) -> Any?
                    val argsChanged = composer.g(onClickOrder) or composer.i(order)
                    var onClick = composer.T()
                    if (argsChanged || onClick === Composer.Empty) {
                        onClick = OrderClickLambda(onClickOrder, order, 0)
                        composer.q0(onClick)
                    }
                    CommonComposables.listCard(
                        null,
                        onClick as () -> Unit,
                        null,
                        false,
                        ComposableLambdaFactory.rememberLambda(
                            -1300129043,
                            ComposeLambdaContent(order, imageUrl, onClickOrder, 5), composer),
                        composer,
                        24576,
                        13
                    )
                    composer.r(false)
                } else {
                    composer.Z()
                }
                return Unit
            }
            2 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.d_2
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerImpl
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.g(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
                    // The element at index must be a FilterSection, and index must fall within
                    // orders.
                    val section = (orders as List<*>)[index] as FilterSection
                    composer.f0(167779028)
                    // Column layout node holding the section header and its divider.
                    val modifier = androidx.compose.ui.t_2.p0
                    val measurePolicy = androidx.compose.foundation.layout.A_2.a(
                        androidx.compose.foundation.layout.q.c,
                        androidx.compose.ui.d_2.m, composer, 0)
                    val keyHash = composer.R.hashCode()
                    val localMap = composer.m()
                    val nodeModifier = androidx.compose.ui.a_2.d(composer, modifier)
                    val nodeFactory = NodeUpdaters.constructor
                    // If composer.B() is null, this calls invalidApplier and then throws
                    // NullPointerException explicitly, so nothing below runs.
                    if (composer.B() == null) {
                        ComposeUpdaters.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    ComposeUpdaters.set(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                    ComposeUpdaters.set(composer, localMap, NodeUpdaters.setCompositionLocals)
                    val setKeyHash = NodeUpdaters.setCompositeKeyHash
                    if (composer.Q || composer.T() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUpdaters.set(composer, nodeModifier, NodeUpdaters.setModifier)
                    // Here productPacks is the selected list. It is cast to List<Nothing> for
                    // counting and to List<*> for the section content; neither cast checks the
                    // elements.
                    val selected = productPacks
                    val selectionCount = FilterSection.selectedCount(section, selected as List<Nothing>)
                    // The fifth argument of expandableSection is derived from what composer.T()
                    // returns, and selectionCount is handed to composer.q0 only when that is
                    // Composer.Empty. So, unlike the second argument, the fifth need not follow
                    // later changes in the selection.
                    var initialCount = composer.T()
                    if (initialCount === Composer.Empty) {
                        initialCount = selectionCount
                        composer.q0(initialCount)
                    }
                    val rememberedCount = (initialCount as Number).toInt()
                    // In this branch onOrderClick is a two-argument function, passed to
                    // FilterSectionLambda together with the section and the selected list.
                    CommonComposables.expandableSection(
                        G1_2.z0(composer, section.type.title),
                        selectionCount,
                        null,
                        null,
                        rememberedCount == 0,
                        ComposableLambdaFactory.rememberLambda(1836935151,
                            FilterSectionLambda(section, selected as List<*>, onOrderClick as (Any?, Any?) -> Any?, 1),
                            composer),
                        composer,
                        221184
                    )
                    // The divider colour comes from the AppColors read for
                    // ThemeLocals.localColors; any other type there makes the cast throw.
                    Q3_2.k(null, 0.0f, (composer.k(ThemeLocals.localColors) as AppColors).divider, composer, 0, 3)
                    composer.r(true)
                    composer.r(false)
                } else {
                    composer.Z()
                }
                return Unit
            }
            3 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.d_2
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerImpl
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.g(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
                    // This branch needs orders to be an Array, not a List, and index must fall
                    // within it.
                    val item = (orders as Array<*>)[index] as MeasurementGuideScreens
                    composer.f0(105789746)
                    val title = item.titleRes
                    // Selection is by reference identity with productPacks, so a null productPacks
                    // selects no tab.
                    val selected = (productPacks as MeasurementGuideScreens?) === item
                    // The change check below tracks the item's ordinal rather than the item
                    // itself, again using the non-short-circuit or.
                    val onSelect = onOrderClick as (Any?) -> Any?
                    val argsChanged = composer.g(onSelect) or composer.e(item.ordinal)
                    var onClick = composer.T()
                    if (argsChanged || onClick === Composer.Empty) {
                        onClick = SelectionCallback(5, item, onSelect)
                        composer.q0(onClick)
                    }
                    GuideTabs.tab(title, 0, composer, null, onClick as () -> Unit, selected)
                    composer.r(false)
                } else {
                    composer.Z()
                }
                return Unit
            }
            else -> {
                // Handles every caseIndex other than 0 to 3. Only p3 is used, as a Composer, and
                // all three fields must be one-argument functions; they go to RevealContentLambda
                // in field order.
                val composer = p3 as Composer
                AppScaffolds.screen(
                    1.0f,
                    ComposableLambdaFactory.rememberLambda(
                        1952721389,
                        RevealContentLambda(
                            orders as (Any?) -> Any?,
                            productPacks as (Any?) -> Any?,
                            onOrderClick as (Any?) -> Any?,
                            2
                        ),
                        composer),
                    composer,
                    54)
                return Unit
            }
        }
    }
}
