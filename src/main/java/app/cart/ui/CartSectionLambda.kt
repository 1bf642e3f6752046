/*
 * Renders one of six composable bodies from a single invoke entry point, chosen by the kind fixed
 * at construction: a grouped cart item list with a delete button (0), one choice per supply price
 * of a cart item (1), a shipping chooser above a cart item summary (2), one step of a form flow
 * (3), a decorated text field (4), and an error, empty or tabbed pager screen (any other kind,
 * built as 5). Each constructor stores its arguments in five untyped fields, and invoke casts them
 * back to the types its branch needs, so a field holding the wrong type for its kind throws
 * ClassCastException. Every branch takes the composer from p2 and its changed flags from p3, and
 * calls composer.Z() in place of its body when composer.W returns false. Event lambdas are built
 * and handed to composer.q0 only when composer.g or composer.i reports a changed input or
 * composer.T returns the X.l_2.a marker; otherwise the value from composer.T is used.
 */
package app.cart.ui

import actions.ClickAction
import actions.StateAction
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.material3.D3_2
import androidx.compose.material3.Q3_2
import androidx.compose.material3.h5_2
import androidx.compose.material3.j5_2
import androidx.compose.runtime.ComposerImpl
import androidx.fragment.app.J0_2
import app.checkout.CheckoutScreenContent
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.ShippingOption
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import com.velrevex.tallatro.model.store.S3Key
import com.velrevex.tallatro.model.v2.store.Cart
import com.velrevex.tallatro.model.v2.store.CartItem
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.f2_2
import app.ui.components.ComponentKit.AppText
import components.ErrorWithRetry
import components.FieldContainer
import components.ScreenContentHost
import flow.FlowStep
import forms.EntryForm
import forms.ItemPicker
import intro.IntroStep
import nodes.endGroups
import nodes.updateCompositeKeyHash
import options.EmptyViewOptions
import pager.MessageStep
import pager.PagedContent
import pages.PageContent
import placeholders.EmptyCartView
import shipping.SelectAction
import state.OrderFlowState
import state.PagerScreenState
import summary.SummaryStep
import tabs.TabsContent
import theme.AppColors
import theme.AppTypography
import theme.AppLocals.LocalAppColors
import theme.LocalAppTypography
import toggles.ToggleStep

/**
 * Composable content shared by several screens; [kind] selects which body [invoke] renders.
 */
class CartSectionLambda : rd.e_2<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. 0 through 4 each have their own branch, and every other value,
     * including the 5 set by the PagerScreenState constructor, runs the final else branch.
     */
    @JvmField val kind: Int
    /**
     * The meaning of payload, item, callback, extra and handler depends on kind. Kind 0: order,
     * map entry of items, header callback, map, delete handler. Kind 1: order, cart item, select
     * callback, two X.c0_2 values. Kind 2: shipping option list, ApiReply of Cart, product map,
     * selected-rate map, selection handler. Kind 3: FlowStep, modifier, result callback,
     * OrderFlowState, event handler. Kind 4: M0.H_2, text, decoration callback, j5_2 state,
     * placeholder string. Kind 5: pager state, PagerScreenState, page callback, Dd.y_2, event
     * handler.
     */
    @JvmField val payload: Any?
    @JvmField val item: Any?
    @JvmField val callback: Any?
    @JvmField val extra: Any?
    @JvmField val handler: Any?

    constructor(payload: TallatroPatientOrder?, item: CartItem, callback: rd.d_2<*, *, *>, extra: X.c0_2, handler: X.c0_2) {
        // Builds the kind 1 body; payload may be null, in which case invoke renders no choices at
        // all.
        kind = 1
        this.payload = payload
        this.item = item
        this.callback = callback
        this.extra = extra
        this.handler = handler
    }

    /**
     * The only constructor that takes kind as an argument, so it alone can build kinds 2 and 3;
     * any kind above 4 passed here runs the kind 5 branch. handler must be a Function1 for every
     * kind that reads it.
     */
    constructor(item: Any?, payload: Any?, extra: Any?, handler: Function1<*, *>, callback: Any?, kind: Int) {
        this.kind = kind
        this.item = item
        this.payload = payload
        this.extra = extra
        this.handler = handler
        this.callback = callback
    }

    /**
     * Builds the kind 4 text field body. item is the field's current text and handler is the
     * placeholder text shown through CheckoutScreenContent.
     */
    constructor(item: String, payload: M0.H_2, callback: rd.d_2<*, *, *>, extra: j5_2, handler: String) {
        kind = 4
        this.item = item
        this.payload = payload
        this.callback = callback
        this.extra = extra
        this.handler = handler
    }

    /**
     * Kind 0 wants a map entry whose value is the list of cart items for one group. extra is the
     * map passed on to TallatroCartItemList.
     */
    constructor(item: Map.Entry<*, *>, payload: TallatroPatientOrder, extra: Map<*, *>, callback: rd.d_2<*, *, *>, handler: Function1<*, *>) {
        // kind 0 reads callback as the source of the per-item update lambda and handler as the
        // delete action, which receives the whole entry.
        kind = 0
        this.item = item
        this.payload = payload
        this.extra = extra
        this.callback = callback
        this.handler = handler
    }

    /**
     * Builds the kind 5 pager screen; extra goes to TabsContent and callback to PageContent.
     */
    constructor(item: PagerScreenState, handler: Function1<*, *>, payload: androidx.compose.foundation.pager.b_2, extra: Dd.y_2, callback: Function1<*, *>) {
        kind = 5
        this.item = item
        this.handler = handler
        this.payload = payload
        this.extra = extra
        this.callback = callback
    }

    /**
     * Every branch casts untyped fields and arguments, so a mismatched construction fails here at
     * composition time, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 is read only by kinds 3, 4 and 5; kinds 0, 1 and 2 ignore it.
        when (kind) {
            0 -> {
                val changed = p3 as Int
                // Bits 0 and 4 of changed decide the default. For example changed 0x10 gives 0x10
                // and 0x11 = 16, so shouldRender is false, while 0x11 gives 17 and shouldRender is
                // true.
                val shouldRender = (changed and 0x11) != 16
                val composer = p2 as ComposerImpl
                // The column, the divider and the action row are all built inside this check; when
                // it fails nothing below is emitted.
                if (composer.W(changed and 1, shouldRender)) {
                    val modifierCompanion = androidx.compose.ui.t_2.p0
                    val outerPadding = 16f
                    // outerPadding (16) is reused later for the divider and action row, so
                    // changing it shifts all three together.
                    val columnModifier = N0_2.d(androidx.compose.foundation.layout.c_2.K(modifierCompanion, outerPadding, outerPadding, 0f,
                            0f, 12), 1f)
                    val columnPolicy = androidx.compose.foundation.layout.A_2.a(androidx.compose.foundation.layout.q.c,
                            androidx.compose.ui.d_2.m, composer, 0)
                    val keyHash = composer.R.hashCode()
                    val localMap = composer.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, columnModifier)
                    val constructor = y0.k.b
                    // Each layout node is opened through the same fixed order: measure policy,
                    // then locals, then the key hash, then the materialized modifier.
                    if (composer.B() == null) X.b_2.v()
                    composer.j0()
                    if (composer.Q) composer.l(constructor) else composer.t0()
                    val setMeasurePolicy = y0.k.f
                    X.b_2.C(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = y0.k.e
                    X.b_2.C(composer, localMap, setLocals)
                    val setKeyHash = y0.k.g
                    // The key hash is written when composer.Q is true or when the value from
                    // composer.T differs from this node's hash.
                    if (composer.Q || composer.T() != keyHash) {
                        updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = y0.k.d
                    X.b_2.C(composer, materialized, setModifier)
                    val entry = item as Map.Entry<*, *>
                    // The entry's value must be a List; the key is not read here and is only
                    // passed to the delete action.
                    val cartItems = entry.value as List<*>
                    val stickyHeader = callback as rd.d_2<*, *, *>
                    val headerChanged = composer.g(stickyHeader)
                    var updateLambda = composer.T()
                    val empty = X.l_2.a
                    // The forwarding wrapper around callback is rebuilt only when callback changed
                    // or no earlier value exists, so TallatroCartItemList gets the same lambda
                    // across recompositions.
                    if (headerChanged || updateLambda == empty) {
                        updateLambda = ForwardingCallback(0, stickyHeader)
                        composer.q0(updateLambda)
                    }
                    val onUpdateSelectedSku = updateLambda as rd.d_2<*, *, *>
                    // payload is cast to a non-null TallatroPatientOrder here, while kind 1 accepts
                    // null. A null order with kind 0 throws.
                    TallatroCartItemList(cartItems, payload as TallatroPatientOrder, extra as Map<*, *>, onUpdateSelectedSku, composer, 0)
                    val spacing = 8f
                    // The divider uses spacing (8) above and below and the divider color from
                    // LocalAppColors.
                    Q3_2.k(androidx.compose.foundation.layout.c_2.K(modifierCompanion, 0f, spacing, outerPadding, spacing, 1), 1f,
                            (composer.k(LocalAppColors) as AppColors).divider, composer, 48, 0)
                    val rowBase = N0_2.d(modifierCompanion, 1f)
                    val verticalPadding = 10f
                    val rowModifier = androidx.compose.foundation.layout.c_2.K(rowBase, 0f, verticalPadding, 0f, verticalPadding,
                            5)
                    val centerAlignment = androidx.compose.ui.d_2.k
                    // The action row uses centered alignment and flag value 48, unlike the column
                    // above.
                    val rowPolicy = G0_2.a(androidx.compose.foundation.layout.q.a, centerAlignment, composer, 48)
                    val rowKeyHash = composer.R.hashCode()
                    val rowLocalMap = composer.m()
                    val rowMaterialized = androidx.compose.ui.a_2.d(composer, rowModifier)
                    if (composer.B() == null) X.b_2.v()
                    composer.j0()
                    if (composer.Q) composer.l(constructor) else composer.t0()
                    X.b_2.C(composer, rowPolicy, setMeasurePolicy)
                    X.b_2.C(composer, rowLocalMap, setLocals)
                    if (composer.Q || composer.T() != rowKeyHash) {
                        updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    X.b_2.C(composer, rowMaterialized, setModifier)
                    // The weight guard uses the same 0.3 constant that the LayoutWeightElement
                    // below receives; raising the weight must keep both in step.
                    if (!(0.3f > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The delete button takes a 0.3 weight with fill set to true, and spacing (8)
                    // on one side.
                    val deleteModifier = androidx.compose.foundation.layout.c_2.K(modifierCompanion.then(LayoutWeightElement(Qe.h_2.s(0.3f,
                            Float.MAX_VALUE), true)), 0f, 0f, spacing, 0f, 11)
                    val deleteLabel = G1_2.z0(composer, R.string.cart_btn_label_delete)
                    val onDelete = handler as Function1<*, *>
                    // Both the handler and the entry feed the change check, so a new entry for the
                    // same handler still rebuilds the delete lambda with the new entry.
                    val deleteChanged = composer.g(onDelete) or composer.i(entry)
                    var deleteLambda = composer.T()
                    if (deleteChanged || deleteLambda == empty) {
                        // The delete lambda binds onDelete to the entry; pressing the button
                        // passes the whole map entry, not a single cart item.
                        deleteLambda = androidx.compose.foundation.X_2(13, onDelete, entry)
                        composer.q0(deleteLambda)
                    }
                    CartActionButton(0, composer, deleteModifier, deleteLabel, deleteLambda as rd.a_2<*>)
                    // Two closes match the two nodes opened above: the row first, then the column.
                    composer.r(true)
                    composer.r(true)
                } else {
                    composer.Z()
                }
            }

            1 -> {
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = p2 as ComposerImpl
                if (composer.W(changed and 1, shouldRender)) {
                    // item must be a CartItem; it is the key passed to getSupplyOptions and
                    // captured in each select action.
                    val aggregateCartItem = item as CartItem
                    // payload may be null for kind 1, which the safe call below turns into no
                    // options.
                    val tallatroPatientOrder = payload as TallatroPatientOrder?
                    val packGroupSupply = tallatroPatientOrder?.getSupplyOptions(aggregateCartItem)
                    // The two group keys differ by one so the null and non-null cases get separate
                    // groups, each closed by the composer.r(false) after the if.
                    if (packGroupSupply == null) {
                        composer.f0(487446470)
                    } else {
                        composer.f0(487446471)
                        composer.f0(-677010805)
                        // One clickable entry is emitted per supply price, in the list's order; an
                        // empty supplyPrices list emits the group with no entries.
                        for (packPrice in packGroupSupply.supplyPrices) {
                            val monthsTitle = monthsSupplyText(composer, packPrice.monthSupply)
                            val itemModifier = N0_2.e(androidx.compose.ui.t_2.p0, 50f)
                            // The month count is turned into a title through monthsSupplyText and
                            // wrapped in CheckoutScreenContent as the entry's content.
                            val textContent = f0.d_2.d(2141281310, CheckoutScreenContent(monthsTitle, 8), composer)
                            val priceChanged = composer.i(packPrice)
                            val onSelect = callback as rd.d_2<*, *, *>
                            // The select action is rebuilt if the price, the callback or the cart
                            // item changed, so each entry keeps a lambda bound to its own
                            // packPrice.
                            val selectChanged = priceChanged or composer.g(onSelect) or composer.i(aggregateCartItem)
                            var selectLambda = composer.T()
                            if (selectChanged || selectLambda == X.l_2.a) {
                                // extra and handler must both be X.c0_2 values here; they are
                                // captured alongside the price, the callback and the item.
                                val action = StateAction(extra as X.c0_2, handler as X.c0_2, packPrice, onSelect, aggregateCartItem, 3)
                                composer.q0(action)
                                selectLambda = action
                            }
                            androidx.compose.material3.p_2.b(textContent, selectLambda as rd.a_2<*>, itemModifier, null, null, false, null, null,
                                    null, composer, 390, 504)
                        }
                        // Closes the inner loop group; the outer close after the if matches the
                        // null or non-null group key.
                        composer.r(false)
                    }
                    composer.r(false)
                } else {
                    composer.Z()
                }
            }

            2 -> {
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = p2 as ComposerImpl
                if (composer.W(changed and 1, shouldRender)) {
                    // Kind 2 lays out a padded column holding two rows: a shipping header row,
                    // then the options, then an items header row and a summary per cart item.
                    val modifierCompanion = androidx.compose.ui.t_2.p0
                    val fullWidth = N0_2.d(modifierCompanion, 1f)
                    val horizontalPadding = 12f
                    // horizontalPadding (12) is applied on both sides of the full-width column.
                    val cardModifier = androidx.compose.foundation.layout.c_2.K(fullWidth, horizontalPadding, 0f, horizontalPadding, 0f,
                            10)
                    val columnArrangement = androidx.compose.foundation.layout.q.c
                    val startAlignment = androidx.compose.ui.d_2.m
                    val columnPolicy = androidx.compose.foundation.layout.A_2.a(columnArrangement, startAlignment, composer, 0)
                    val keyHash = composer.R.hashCode()
                    val localMap = composer.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, cardModifier)
                    val constructor = y0.k.b
                    if (composer.B() == null) X.b_2.v()
                    composer.j0()
                    if (composer.Q) composer.l(constructor) else composer.t0()
                    val setMeasurePolicy = y0.k.f
                    X.b_2.C(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = y0.k.e
                    X.b_2.C(composer, localMap, setLocals)
                    val setKeyHash = y0.k.g
                    if (composer.Q || composer.T() != keyHash) {
                        updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = y0.k.d
                    X.b_2.C(composer, materialized, setModifier)
                    // The header row gets only bottom padding of 4.
                    val rowModifier = androidx.compose.foundation.layout.c_2.K(modifierCompanion, 0f, 0f, 0f, 4f,
                            7)
                    val rowArrangement = androidx.compose.foundation.layout.q.a
                    val topAlignment = androidx.compose.ui.d_2.j
                    val rowPolicy = G0_2.a(rowArrangement, topAlignment, composer, 0)
                    val rowKeyHash = composer.R.hashCode()
                    val rowLocalMap = composer.m()
                    val rowMaterialized = androidx.compose.ui.a_2.d(composer, rowModifier)
                    if (composer.B() == null) X.b_2.v()
                    composer.j0()
                    if (composer.Q) composer.l(constructor) else composer.t0()
                    X.b_2.C(composer, rowPolicy, setMeasurePolicy)
                    X.b_2.C(composer, rowLocalMap, setLocals)
                    if (composer.Q || composer.T() != rowKeyHash) {
                        updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    X.b_2.C(composer, rowMaterialized, setModifier)
                    val halfBase = N0_2.d(modifierCompanion, 1f)
                    // halfWeight is checked as a Double while the LayoutWeightElement below is
                    // built from a literal 0.5f, so the two must be changed together.
                    val halfWeight = 0.5
                    if (!(halfWeight > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The shipping header column takes half the row's width.
                    val shippingColumnModifier = halfBase.then(LayoutWeightElement(Qe.h_2.s(0.5f, Float.MAX_VALUE),
                            true))
                    val shippingPolicy = androidx.compose.foundation.layout.A_2.a(androidx.compose.foundation.layout.q.e,
                            startAlignment, composer, 54)
                    val shippingKeyHash = composer.R.hashCode()
                    val shippingLocalMap = composer.m()
                    val shippingMaterialized = androidx.compose.ui.a_2.d(composer, shippingColumnModifier)
                    if (composer.B() == null) X.b_2.v()
                    composer.j0()
                    if (composer.Q) composer.l(constructor) else composer.t0()
                    X.b_2.C(composer, shippingPolicy, setMeasurePolicy)
                    X.b_2.C(composer, shippingLocalMap, setLocals)
                    if (composer.Q || composer.T() != shippingKeyHash) {
                        updateCompositeKeyHash(shippingKeyHash, composer, shippingKeyHash, setKeyHash)
                    }
                    X.b_2.C(composer, shippingMaterialized, setModifier)
                    val headerPadding = 16f
                    // headerPadding (16) is reused for the items header below.
                    val shippingHeaderModifier = androidx.compose.foundation.layout.c_2.K(modifierCompanion, 0f, headerPadding, 0f, headerPadding,
                            5)
                    AppText(G1_2.z0(composer, R.string.ship_delivery), shippingHeaderModifier, 0L, null, 0, false, 0, 0, null,
                            (composer.k(LocalAppTypography) as AppTypography).body.sectionTitle, composer, 48, 508)
                    // The selected-option state is created once, from dd.l_2.K0 of the option
                    // list, and kept through later recompositions since only the marker case
                    // builds it.
                    var selectedState = composer.T()
                    val empty = X.l_2.a
                    // payload must be a List whose elements are ShippingOption; each element is
                    // cast inside the loop.
                    val shippingOptions = payload as List<*>
                    if (selectedState == empty) {
                        selectedState = X.b_2.x(dd.l_2.K0(shippingOptions))
                        composer.q0(selectedState)
                    }
                    val selectedOption = selectedState as X.c0_2
                    // Each option's row is emitted inside this group, closed by endGroups after
                    // the loop along with the shipping column and header row.
                    composer.f0(424014471)
                    shippingOptions.forEachIndexed { _, element ->
                        val option = element as ShippingOption
                        val vendorId = option.vendor_id
                        // extra maps a vendor id to the ShippingOption already picked for that
                        // vendor; a vendor with no entry yields null.
                        val selectedRateId = (extra as Map<Any?, Any?>)[vendorId] as ShippingOption?
                        if (selectedRateId?.service_code == option.service_code) {
                            selectedOption.value = option
                        }
                        val isStandard = option.display_name == "Standard"
                        // Read after the assignment above, so rows after the matching option see
                        // it as selected and rows before it see the value as it stood.
                        val selectedValue = selectedOption.value as ShippingOption?
                        val onSelectionChanged = handler as Function1<*, *>
                        val handlerChanged = composer.g(onSelectionChanged)
                        var selectLambda = composer.T()
                        // The selection lambda depends only on handler, and captures the shared
                        // selected-option state, not this option.
                        if (handlerChanged || selectLambda == empty) {
                            selectLambda = SelectAction(onSelectionChanged, selectedOption, 1)
                            composer.q0(selectLambda)
                        }
                        ShippingOptionRow(option, selectedValue, selectLambda as Function1<*, *>, composer, 0)
                    }
                    // Closes the option group, the shipping column and the header row opened
                    // above.
                    endGroups(composer, false, true, true)
                    val itemsCompanion = androidx.compose.ui.t_2.p0
                    val bottomPadding = 8f
                    // The items header row mirrors the shipping row, with bottomPadding (8) below
                    // it.
                    val itemsRowModifier = androidx.compose.foundation.layout.c_2.K(itemsCompanion, 0f, 0f, 0f,
                            bottomPadding, 7)
                    val itemsRowPolicy = G0_2.a(androidx.compose.foundation.layout.q.a, topAlignment, composer, 0)
                    val itemsRowKeyHash = composer.R.hashCode()
                    val itemsRowLocalMap = composer.m()
                    val itemsRowMaterialized = androidx.compose.ui.a_2.d(composer, itemsRowModifier)
                    val itemsConstructor = y0.k.b
                    if (composer.B() == null) X.b_2.v()
                    composer.j0()
                    if (composer.Q) composer.l(itemsConstructor) else composer.t0()
                    val itemsSetMeasurePolicy = y0.k.f
                    X.b_2.C(composer, itemsRowPolicy, itemsSetMeasurePolicy)
                    val itemsSetLocals = y0.k.e
                    X.b_2.C(composer, itemsRowLocalMap, itemsSetLocals)
                    val itemsSetKeyHash = y0.k.g
                    if (composer.Q || composer.T() != itemsRowKeyHash) {
                        updateCompositeKeyHash(itemsRowKeyHash, composer, itemsRowKeyHash, itemsSetKeyHash)
                    }
                    val itemsSetModifier = y0.k.d
                    X.b_2.C(composer, itemsRowMaterialized, itemsSetModifier)
                    // The items header uses the same half-width weight as the shipping header, so
                    // the two titles sit in matching columns.
                    val itemsHalfBase = N0_2.d(itemsCompanion, 1f)
                    if (!(halfWeight > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    val itemsColumnModifier = itemsHalfBase.then(LayoutWeightElement(Qe.h_2.s(0.5f, Float.MAX_VALUE),
                            true))
                    val itemsColumnPolicy = androidx.compose.foundation.layout.A_2.a(androidx.compose.foundation.layout.q.e,
                            startAlignment, composer, 54)
                    val itemsColumnKeyHash = composer.R.hashCode()
                    val itemsColumnLocalMap = composer.m()
                    val itemsColumnMaterialized = androidx.compose.ui.a_2.d(composer, itemsColumnModifier)
                    if (composer.B() == null) X.b_2.v()
                    composer.j0()
                    if (composer.Q) composer.l(itemsConstructor) else composer.t0()
                    X.b_2.C(composer, itemsColumnPolicy, itemsSetMeasurePolicy)
                    X.b_2.C(composer, itemsColumnLocalMap, itemsSetLocals)
                    if (composer.Q || composer.T() != itemsColumnKeyHash) {
                        updateCompositeKeyHash(itemsColumnKeyHash, composer, itemsColumnKeyHash, itemsSetKeyHash)
                    }
                    X.b_2.C(composer, itemsColumnMaterialized, itemsSetModifier)
                    val itemsHeaderModifier = androidx.compose.foundation.layout.c_2.K(itemsCompanion, 0f, headerPadding, 0f, bottomPadding,
                            5)
                    AppText(G1_2.z0(composer, R.string.cart_items_ttl), itemsHeaderModifier, 0L, null, 0, false, 0, 0, null,
                            (composer.k(LocalAppTypography) as AppTypography).body.sectionTitle, composer, 48, 508)
                    // These two closes end the items header column and row before the item
                    // summaries, so the summaries sit directly in the outer column.
                    composer.r(true)
                    composer.r(true)
                    // item must be an ApiReply of Cart; a reply whose toData gives null is handled
                    // like a cart without novusItems.
                    val cart = (item as ApiReply<Cart>).toData()
                    val novusItems = cart?.novusItems
                    // As in kind 1, paired group keys separate the null and non-null cases.
                    if (novusItems == null) {
                        composer.f0(-1105049081)
                    } else {
                        composer.f0(-1105049080)
                        for (cartItem in novusItems) {
                            // The product lookup key is vendorId + sku, so the callback map must
                            // be keyed in exactly that form or each lookup returns null.
                            val rateIDKey = cartItem.vendorId + cartItem.sku
                            val novusItem = (callback as Map<Any?, Any?>)[rateIDKey] as Product?
                            val image = novusItem?.product?.s3Keys?.takeIf { it.isNotEmpty() }?.let { S3Key(it.first()) }
                            CartItemSummary(cartItem, image, null, composer, 384)
                        }
                    }
                    // Closes the group for the item summaries, then the outer column.
                    composer.r(false)
                    composer.r(true)
                } else {
                    composer.Z()
                }
            }

            3 -> {
                val paddingValues = p1 as y0_2
                var changed = p3 as Int
                // When the caller left bits 1 and 2 unset, the padding is checked here: 4 if
                // composer.g reports a change, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((p2 as ComposerImpl).g(paddingValues)) 4 else 2)
                }
                // Bits 0, 1 and 4 decide rendering. For example, an unchanged padding (2) with bit
                // 4 set gives 0x12 = 18, so shouldRender is false; with padding changed (4) the
                // masked value is 0x14 and the body runs.
                val shouldRender = (changed and 0x13) != 18
                val composer = p2 as ComposerImpl
                if (composer.W(changed and 1, shouldRender)) {
                    ScreenContentHost(null, composer, 0)
                    // item must be the base modifier; the padding and then fixed start and end
                    // insets of 16 and 22 are applied to it, and the same contentModifier goes to
                    // every step.
                    val contentModifier = androidx.compose.foundation.layout.c_2.K(androidx.compose.foundation.layout.c_2.F(item as androidx.compose.ui.t_2,
                            paddingValues), 16f, 0f, 22f, 0f, 10)
                    // The step is picked by FlowStep ordinal; each case opens its own group and
                    // closes it before leaving.
                    val screenUiState = (payload as FlowStep).ordinal
                    val empty = X.l_2.a
                    val medSelectCartVM = extra as OrderFlowState
                    // Every step routes its events through this one handler; the EventAction and
                    // ClickAction wrappers differ only by the number they carry, and each is
                    // rebuilt only when the handler changes.
                    val onOrderSuccess = handler as Function1<*, *>
                    when (screenUiState) {
                        0 -> {
                            composer.f0(-1539885659)
                            val entryText = medSelectCartVM.entryText
                            val textChanged = composer.g(onOrderSuccess)
                            var textLambda = composer.T()
                            if (textChanged || textLambda == empty) {
                                textLambda = EventAction(onOrderSuccess, 23)
                                composer.q0(textLambda)
                            }
                            val onEntryTextChange = textLambda as Function1<*, *>
                            val itemsChanged = composer.g(onOrderSuccess)
                            var itemsLambda = composer.T()
                            if (itemsChanged || itemsLambda == empty) {
                                itemsLambda = EventAction(onOrderSuccess, 24)
                                composer.q0(itemsLambda)
                            }
                            val onItemsChange = itemsLambda as Function1<*, *>
                            val primaryChanged = composer.g(onOrderSuccess)
                            var primaryLambda = composer.T()
                            if (primaryChanged || primaryLambda == empty) {
                                primaryLambda = EventAction(onOrderSuccess, 16)
                                composer.q0(primaryLambda)
                            }
                            val onPrimaryOptionSelect = primaryLambda as Function1<*, *>
                            val secondaryChanged = composer.g(onOrderSuccess)
                            var secondaryLambda = composer.T()
                            if (secondaryChanged || secondaryLambda == empty) {
                                secondaryLambda = EventAction(onOrderSuccess, 17)
                                composer.q0(secondaryLambda)
                            }
                            val onSecondaryOptionSelect = secondaryLambda as Function1<*, *>
                            val primaryOptions = medSelectCartVM.primaryOptions
                            val secondaryOptions = medSelectCartVM.secondaryOptions
                            // Four of the handler wrappers are built above and passed with the
                            // entry text, items, selection and both option lists.
                            EntryForm(entryText, medSelectCartVM.items, medSelectCartVM.selection, primaryOptions, secondaryOptions,
                                    onEntryTextChange, onItemsChange, onPrimaryOptionSelect, onSecondaryOptionSelect, contentModifier, composer,
                                    0)
                            composer.r(false)
                        }
                        1 -> {
                            composer.f0(-1538901068)
                            val message = medSelectCartVM.message
                            val messageChanged = composer.g(onOrderSuccess)
                            var messageLambda = composer.T()
                            if (messageChanged || messageLambda == empty) {
                                messageLambda = EventAction(onOrderSuccess, 18)
                                composer.q0(messageLambda)
                            }
                            MessageStep(message, contentModifier, messageLambda as Function1<*, *>, composer, 0)
                            composer.r(false)
                        }
                        2 -> {
                            composer.f0(-1538597764)
                            val accepted = medSelectCartVM.accepted
                            val acceptChanged = composer.g(onOrderSuccess)
                            var acceptLambda = composer.T()
                            if (acceptChanged || acceptLambda == empty) {
                                acceptLambda = EventAction(onOrderSuccess, 19)
                                composer.q0(acceptLambda)
                            }
                            val onAcceptedChange = acceptLambda as Function1<*, *>
                            val detailsChanged = composer.g(onOrderSuccess)
                            var detailsLambda = composer.T()
                            if (detailsChanged || detailsLambda == empty) {
                                detailsLambda = EventAction(onOrderSuccess, 20)
                                composer.q0(detailsLambda)
                            }
                            val onDetailsChange = detailsLambda as Function1<*, *>
                            // Both wrappers here share the handler, and ToggleStep receives the
                            // accepted flag and details from the flow state.
                            ToggleStep(accepted, medSelectCartVM.acceptanceDetails, onAcceptedChange, onDetailsChange, contentModifier, composer, 0)
                            composer.r(false)
                        }
                        3 -> {
                            composer.f0(-1538063758)
                            val clickChanged = composer.g(onOrderSuccess)
                            var clickLambda = composer.T()
                            if (clickChanged || clickLambda == empty) {
                                clickLambda = ClickAction(onOrderSuccess, 18)
                                composer.q0(clickLambda)
                            }
                            // The intro step receives only a click wrapper around the handler; it
                            // reads nothing from the flow state.
                            IntroStep(0, composer, contentModifier, clickLambda as rd.a_2<*>)
                            composer.r(false)
                        }
                        4 -> {
                            composer.f0(-1537825120)
                            val availableItems = medSelectCartVM.availableItems
                            val pickChanged = composer.g(onOrderSuccess)
                            var pickLambda = composer.T()
                            if (pickChanged || pickLambda == empty) {
                                pickLambda = EventAction(onOrderSuccess, 21)
                                composer.q0(pickLambda)
                            }
                            val onItemPicked = pickLambda as Function1<*, *>
                            // The picker gets the available items and the current selection from
                            // the flow state.
                            ItemPicker(availableItems, medSelectCartVM.selectedItem, contentModifier, onItemPicked, composer, 0)
                            composer.r(false)
                        }
                        5 -> {
                            composer.f0(-1537442394)
                            val items = medSelectCartVM.items
                            val message = medSelectCartVM.message
                            // message may be null or have a null textRes; either way messageText
                            // stays null and the lookup through G1_2.z0 is skipped.
                            val textRes: Number? = message?.textRes
                            val messageText: String?
                            if (textRes == null) {
                                composer.f0(-1537181251)
                                composer.r(false)
                                messageText = null
                            } else {
                                composer.f0(-1537181250)
                                messageText = G1_2.z0(composer, textRes.toInt())
                                composer.r(false)
                            }
                            val account = medSelectCartVM.account
                            // account is read without a null check, so the flow state must supply
                            // one when this step shows.
                            val displayName = account.displayName
                            val details = account.details
                            val payment = medSelectCartVM.payment
                            // The summary is read-only; no handler wrappers are built for this
                            // step.
                            SummaryStep(items, medSelectCartVM.selectedItem, messageText, displayName, details, payment, contentModifier, composer, 0)
                            composer.r(false)
                        }
                        6 -> {
                            composer.f0(-1536877884)
                            val notes = medSelectCartVM.notes
                            val notesChanged = composer.g(onOrderSuccess)
                            var notesLambda = composer.T()
                            if (notesChanged || notesLambda == empty) {
                                notesLambda = EventAction(onOrderSuccess, 22)
                                composer.q0(notesLambda)
                            }
                            val onNotesChange = notesLambda as Function1<*, *>
                            val submitChanged = composer.g(onOrderSuccess)
                            var submitLambda = composer.T()
                            if (submitChanged || submitLambda == empty) {
                                submitLambda = ClickAction(onOrderSuccess, 19)
                                composer.q0(submitLambda)
                            }
                            val onSubmit = submitLambda as rd.a_2<*>
                            // callback must be a three-argument rd.d_2 here; it is forwarded
                            // through ForwardingCallback so f2_2.J gets a lambda rebuilt only when
                            // callback changes.
                            val onResult = callback as rd.d_2<*, *, *>
                            val resultChanged = composer.g(onResult)
                            var resultLambda = composer.T()
                            if (resultChanged || resultLambda == empty) {
                                resultLambda = ForwardingCallback(3, onResult)
                                composer.q0(resultLambda)
                            }
                            val forwardedResult = resultLambda as rd.d_2<*, *, *>
                            val notesHint = medSelectCartVM.notesHint
                            val noteChoices = medSelectCartVM.noteChoices
                            // Notes, their options, hint and choices come from the flow state; the
                            // second argument is passed as null.
                            f2_2.J(notes, null, medSelectCartVM.noteOptions, notesHint, noteChoices, onNotesChange, onSubmit, forwardedResult,
                                    contentModifier, composer, 48, 0)
                            composer.r(false)
                        }
                        else -> throw J0_2.r(-49672362, composer, false)
                    }
                } else {
                    composer.Z()
                }
            }

            4 -> {
                // p1 is the inner text field content, checked with composer.i rather than
                // composer.g to fill bits 1 and 2 of changed.
                val innerTextField = p1 as rd.d_2<*, *, *>
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((p2 as ComposerImpl).i(innerTextField)) 4 else 2)
                }
                // Same rule as kind 3: masked value 18 means shouldRender is false.
                val shouldRender = (changed and 0x13) != 18
                val composer = p2 as ComposerImpl
                if (composer.W(changed and 1, shouldRender)) {
                    val decorationScope = D3_2.a
                    val remembered = composer.T()
                    // The interaction source comes from composer.T unless that returns the X.l_2.a
                    // marker, in which case X.j0_2.g(composer) supplies it; either way the value
                    // must be an E.k.
                    val interactionSource = (if (remembered == X.l_2.a) X.j0_2.g(composer) else remembered) as E.k
                    // handler must be a String here; it becomes the placeholder content.
                    val placeholderContent = f0.d_2.d(171406466, CheckoutScreenContent(handler as String, 11), composer)
                    val container = FieldContainer
                    val uiState = extra as j5_2
                    // Two true flags follow the inner field; payload must be M0.H_2 and callback a
                    // three-argument rd.d_2.
                    decorationScope.b(item as String, innerTextField, true, true, payload as M0.H_2, interactionSource, false, null,
                            placeholderContent, null, callback as rd.d_2<*, *, *>, null, null, null, uiState, null, container, composer,
                            ((changed shl 3) and 0x70) or 0x6030d80, 14155776, 47808)
                } else {
                    composer.Z()
                }
            }

            else -> {
                val paddingValues = p1 as y0_2
                var changed = p3 as Int
                // Kind 5 checks its padding the same way as kind 3, filling bits 1 and 2 when the
                // caller left them unset.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((p2 as ComposerImpl).g(paddingValues)) 4 else 2)
                }
                val shouldRender = (changed and 0x13) != 18
                val composer = p2 as ComposerImpl
                if (composer.W(changed and 1, shouldRender)) {
                    ScreenContentHost(null, composer, 0)
                    val state = item as PagerScreenState
                    val hasError = state.hasError
                    val onEvent = handler as Function1<*, *>
                    // An error takes priority: when hasError is true the empty check and the pager
                    // are never reached.
                    if (hasError) {
                        composer.f0(115086505)
                        val retryChanged = composer.g(onEvent)
                        var retryLambda = composer.T()
                        if (retryChanged || retryLambda == X.l_2.a) {
                            // The retry wrapper carries its own number and is rebuilt only when
                            // onEvent changes.
                            retryLambda = ClickAction(onEvent, 20)
                            composer.q0(retryLambda)
                        }
                        ErrorWithRetry(0, composer, null, retryLambda as rd.a_2<*>)
                        composer.r(false)
                    } else {
                        composer.f0(112131027)
                        composer.r(false)
                        // Emptiness is checked only when there is no error; the empty view applies
                        // the padding itself and ignores the other fields.
                        if (state.isEmpty) {
                            composer.f0(115257315)
                            EmptyCartView(true,
                                    androidx.compose.foundation.layout.c_2.F(androidx.compose.ui.t_2.p0, paddingValues),
                                    EmptyViewOptions(63, false, false, false, false, false), false, composer, 6, 8)
                            composer.r(false)
                        } else {
                            composer.f0(112131027)
                            composer.r(false)
                            val modifierCompanion = androidx.compose.ui.t_2.p0
                            val colorsLocal = LocalAppColors
                            // The screen column paints the background color from LocalAppColors
                            // before the padding is applied.
                            val screenModifier = androidx.compose.foundation.layout.c_2.F(androidx.compose.foundation.w_2.g(modifierCompanion,
                                    (composer.k(colorsLocal) as AppColors).background, androidx.compose.ui.graphics.z_2.a), paddingValues)
                            val columnPolicy = androidx.compose.foundation.layout.A_2.a(androidx.compose.foundation.layout.q.c,
                                    androidx.compose.ui.d_2.m, composer, 0)
                            val keyHash = composer.R.hashCode()
                            val localMap = composer.m()
                            val materialized = androidx.compose.ui.a_2.d(composer, screenModifier)
                            val constructor = y0.k.b
                            if (composer.B() == null) X.b_2.v()
                            composer.j0()
                            if (composer.Q) composer.l(constructor) else composer.t0()
                            X.b_2.C(composer, columnPolicy, y0.k.f)
                            X.b_2.C(composer, localMap, y0.k.e)
                            val setKeyHash = y0.k.g
                            if (composer.Q || composer.T() != keyHash) {
                                updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                            }
                            X.b_2.C(composer, materialized, y0.k.d)
                            // A full-width divider in the outline color sits above the tabs.
                            Q3_2.k(null, 0f, (composer.k(colorsLocal) as AppColors).outline, composer, 0, 3)
                            val tabsModifier = N0_2.d(modifierCompanion, 1f)
                            val pagerState = payload as androidx.compose.foundation.pager.b_2
                            // The tabs take the selection from pagerState.n(), so tab highlight
                            // and page position come from the same pager state.
                            h5_2.c(pagerState.n(), tabsModifier, 0L, 0L, null, null,
                                    f0.d_2.d(1300128705, TabsContent(pagerState, extra as Dd.y_2, 3), composer), composer, 1572912, 60)
                            // Pages are drawn by PageContent with the screen state, the event
                            // handler and callback, so callback must be a Function1 for this kind.
                            PagedContent(pagerState, null, null, null, 0, 0f, null, null, false, false, null, null, null, null,
                                    f0.d_2.d(61473400, PageContent(state, onEvent, callback as Function1<*, *>, 2), composer), composer, 0, 24576,
                                    16382)
                            // Closes the screen column; the tabs and pager above sit inside it.
                            composer.r(true)
                        }
                    }
                } else {
                    composer.Z()
                }
            }
        }
        // Every branch, including those that skip rendering, returns this same value.
        return cd.A_2.a
    }
}
