/*
 * Renders one of three checkout-related Compose bodies from a single ComposableSlot, chosen by
 * caseIndex. Case 0 lays out an eyecare practice page with a bordered information card and a
 * horizontal item row. Case 1 shows a shipping summary once a patient address has loaded. Any
 * other index shows an order-placed confirmation listing cart items, shipping options and the
 * address. The seven constructor values are untyped and each case casts them to different types,
 * so the caller must pass the combination that matches caseIndex. Every layout node follows the
 * same steps (measure policy, modifier, B() guard, j0, four updates, matching r(true)), and every
 * conditional branch opens with f0 and is balanced by one r(false).
 */
package app.cart.ui

import androidx.compose.foundation.layout.A_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.a_2
import androidx.compose.ui.t_2
import androidx.fragment.app.J0_2
import app.adapter.BaseEvent
import app.cart.ScreenRenderer
import app.checkout.ui.ShippingSummary
import app.eyecare.screens.CallbackAdapter
import app.ui.components.ComponentKit
import app.ui.components.ReturnsScreens
import app.util3.TextHelpers
import collectionutil.CollectionUtils
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.EcpProductPack
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.network.model.OtcProductImage
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.ShippingOption
import com.velrevex.tallatro.model.network.model.ShippingOptionsNovusResponse
import com.velrevex.tallatro.model.network.model.ShippingVendorOption
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.store.S3Key
import com.velrevex.tallatro.model.v2.store.Cart
import com.google.android.gms.internal.measurement.G1_2
import core.UnitResult
import functions.ClickAction
import functions.ComposableSlot
import lambdas.ComposableLambdaFactory
import layoutnode.ComposeNodeConstructors
import runtime.ComposeUtils
import runtime.ComposerEmpty
import theme.AppColors
import theme.AppColorsKey
import theme.AppThemeKey
import theme.AppTypography2

/**
 * Each property means something different per case. In case 0, modifierOrReply is a t_2,
 * callbackOrShippingOptions a ClickAction, and the other five are passed to ScreenRenderer. In
 * case 1, modifierOrReply and callbackOrShippingOptions are ApiReply values and the rest are maps
 * and a list for ShippingSummary. In the default case, modifierOrReply is a Cart reply,
 * callbackOrShippingOptions a map of chosen ShippingOption values, auxData a shipping-options
 * reply, extraArg a sku-to-EcpProductPack map, extraList a list of OtcProduct and novusProducts a
 * map of Product. A value of the wrong type makes the matching cast throw ClassCastException.
 */
class CheckoutComposable(
    val modifierOrReply: Any?,
    val callbackOrShippingOptions: Any?,
    val auxData: Any?,
    val secondaryReply: Any?,
    val extraArg: Any?,
    val extraList: Any?,
    val novusProducts: Any?,
    val caseIndex: Int,
) : ComposableSlot {

    /**
     * Casts composerArg to ComposerImpl and changedArg to Int in every case. The receiver is cast
     * to y0_2 in cases 0 and 1 and to B_2 otherwise. Each path that completes returns
     * UnitResult.INSTANCE; the only other exits are a failed cast or the exception thrown when
     * composer.B() is null.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Only 0 and 1 are matched explicitly, so any other value, negatives included, selects the
        // order-confirmation branch.
        return when (caseIndex) {
            0 -> {
                val composer = composerArg as ComposerImpl
                val paddingValues = receiver as y0_2
                var flags = (changedArg as Int)
                // The bits masked by 6 are filled in only when the caller left them at zero. For
                // example, flags 0 with g(paddingValues) returning true becomes 4, and with g
                // returning false it becomes 2. Caller-set bits are kept as they are.
                if ((flags and 6) == 0) flags = flags or if (composer.g(paddingValues)) 4 else 2
                // W receives bit 0 and whether the bits masked by 0x13 differ from 0x12. For flags
                // 4, 4 and 0x13 is 0, which is not 0x12, so the second argument is true. For flags
                // 0x12 it is false. When W returns false, the whole body below is skipped.
                if (!composer.W(flags and 1, (flags and 0x13) != 0x12)) {
                    // Z runs on the early-exit path instead of emitting any nodes, and the lambda
                    // then returns at once.
                    composer.Z()
                    return UnitResult.INSTANCE
                }

                // GradientDivider is emitted before the main column node is opened, so it is not a
                // child of that column.
                ReturnsScreens.GradientDivider(null, composer, 0)

                // Main content column
                val modifier1 = androidx.compose.foundation.layout.c_2.F(modifierOrReply as t_2, paddingValues)
                val column2 = androidx.compose.foundation.layout.q.c
                val horizontalAlignment = androidx.compose.ui.d_2.m
                // The measure policy is built from arrangement q.c and alignment d_2.m. The inner
                // column below uses the same pair.
                val columnMeasurePolicy = A_2.a(column2, horizontalAlignment, composer, 0)
                // This hash is compared with composer.T() further down to decide whether the
                // key-hash update runs.
                val groupId = composer.R.hashCode()
                val localCompositionLocal = composer.m()
                val modifier2 = a_2.d(composer, modifier1)
                val toInitializer = ComposeNodeConstructors.create
                // If B() returns null, failMissingApplier is called and a NullPointerException is
                // thrown, so no node is opened and nothing below runs.
                if (composer.B() == null) {
                    ComposeUtils.failMissingApplier()
                    throw NullPointerException()
                }
                composer.j0()
                // When Q is set, the node is created through ComposeNodeConstructors.create;
                // otherwise t0 is called instead. The same choice appears at every node in this
                // file.
                if (composer.Q) composer.l(toInitializer)
                else composer.t0()

                // The measure policy, locals, optional key hash and modifier are updated in the
                // same order at every node in this file.
                ComposeUtils.updateNode(composer, columnMeasurePolicy, ComposeNodeConstructors.setMeasurePolicy)
                ComposeUtils.updateNode(composer, localCompositionLocal, ComposeNodeConstructors.setLocalMap)
                // The key-hash update runs either when Q is set or when T() no longer equals the
                // hash captured above.
                if (composer.Q || composer.T() != groupId) {
                    TextHelpers.updateKeyHash(groupId, composer, groupId, ComposeNodeConstructors.setKeyHash)
                }
                ComposeUtils.updateNode(composer, modifier2, ComposeNodeConstructors.setModifier)

                // Inner content column
                val modifier3 = J0_2.f(
                    t_2.p0,
                    14,
                    composer,
                    t_2.p0,
                    1.0f,
                )
                // modifier4 wraps modifier3, so both J0_2.f's result and these extra arguments
                // apply to the inner column.
                val modifier4 = androidx.compose.foundation.layout.c_2.I(
                    modifier3,
                    20f,
                    0.0f,
                    2,
                )
                val column7 = androidx.compose.foundation.layout.q.c
                val horizontalAlignment2 = androidx.compose.ui.d_2.m
                val columnMeasurePolicy2 = A_2.a(column7, horizontalAlignment2, composer, 0)
                val groupId2 = composer.R.hashCode()
                val localCompositionLocal7 = composer.m()
                // The inner column gets its own measure policy, locals and modifier, but reuses
                // toInitializer from the outer node.
                val modifier6 = a_2.d(composer, modifier4)
                if (composer.B() == null) {
                    ComposeUtils.failMissingApplier()
                    throw NullPointerException()
                }
                composer.j0()
                if (composer.Q) composer.l(toInitializer)
                else composer.t0()

                ComposeUtils.updateNode(composer, columnMeasurePolicy2, ComposeNodeConstructors.setMeasurePolicy)
                ComposeUtils.updateNode(composer, localCompositionLocal7, ComposeNodeConstructors.setLocalMap)
                if (composer.Q || composer.T() != groupId2) {
                    TextHelpers.updateKeyHash(groupId2, composer, groupId2, ComposeNodeConstructors.setKeyHash)
                }
                ComposeUtils.updateNode(composer, modifier6, ComposeNodeConstructors.setModifier)

                // Title
                val title = G1_2.z0(composer, R.string.my_eyecare_title)
                // The provided theme value must be an AppTypography2 or this cast throws. Each
                // text below reads it again rather than reusing one instance.
                val appTheme = composer.k(AppThemeKey.local) as AppTypography2
                // The title and the practice heading both pass the accent color from AppColorsKey,
                // whereas the subtitle passes 0L and a different trailing value.
                ComponentKit.StyledText(
                    title,
                    null,
                    (composer.k(AppColorsKey.local) as AppColors).accent,
                    null, 0, false, 0, 0, null,
                    appTheme.heading.large,
                    composer, 0, 506,
                )

                // Subtitle
                val text4 = J0_2.h(t_2.p0, 12f, composer, R.string.my_eyecare_subtitle, composer)
                val appTheme2 = composer.k(AppThemeKey.local) as AppTypography2
                ComponentKit.StyledText(
                    text4,
                    null, 0L, null, 0, false, 0, 0, null,
                    appTheme2.body.large,
                    composer, 0, 510,
                )

                // "My practice information" heading
                val text6 = J0_2.h(t_2.p0, 24f, composer, R.string.my_practice_information, composer)
                val appTheme3 = composer.k(AppThemeKey.local) as AppTypography2
                ComponentKit.StyledText(
                    text6,
                    null,
                    (composer.k(AppColorsKey.local) as AppColors).accent,
                    null, 0, false, 0, 0, null,
                    appTheme3.heading.medium,
                    composer, 0, 506,
                )

                // Practice information card
                androidx.compose.foundation.layout.c_2.h(composer, N0_2.e(t_2.p0, 12f))
                // In this case extraList, novusProducts, secondaryReply and extraArg must be
                // String or null, while auxData is passed through with no cast.
                val text8 = extraList as String?
                val novusText = novusProducts as String?
                val cardData = auxData
                val secondaryText = secondaryReply as String?
                val extraText = extraArg as String?
                val cardText = text8

                // The card body is a lambda created with a fixed key. Its ScreenRenderer receives
                // auxData, secondaryReply, extraArg, extraList and novusProducts in that order,
                // plus 2 as its last argument.
                ComponentKit.borderedCard(
                    null, null, null,
                    ComposableLambdaFactory.create(
                        1338717138,
                        ScreenRenderer(cardData, secondaryText, extraText, cardText, novusText, 2),
                        composer,
                    ),
                    composer, 3072, 7,
                )
                // This r(true) pairs with the inner column's j0, so the spacer and item row that
                // follow are emitted at the outer column's level.
                composer.r(true)

                // Spacer
                androidx.compose.foundation.layout.c_2.h(composer, N0_2.e(t_2.p0, 12f))

                // Horizontal list whose content is built around the click callback
                val modifier14 = N0_2.d(t_2.p0, 1.0f)
                val padding2 = androidx.compose.foundation.layout.c_2.e(
                    20f, 2, 0f,
                )
                val arrangement = androidx.compose.foundation.layout.q.e
                // callbackOrShippingOptions must be a ClickAction in this case.
                val clickAction = callbackOrShippingOptions as ClickAction
                val changed = composer.g(clickAction)
                var listContent = composer.T()
                // The adapter is rebuilt only when g reports the click action as changed or T()
                // returns ComposerEmpty.EMPTY. The new adapter is handed to q0; otherwise the
                // value returned by T() is reused.
                if (changed || listContent === ComposerEmpty.EMPTY) {
                    listContent = CallbackAdapter(6, clickAction)
                    composer.q0(listContent)
                }
                // The list content is cast to Function1, so CallbackAdapter built with mode 6 must
                // be usable as a one-argument function or this call throws.
                BaseEvent.LazyItemRow(
                    modifier14, null, padding2, false,
                    arrangement,
                    null, null, false, null,
                    listContent as Function1<Any?, Unit>,
                    composer, 24966, 490,
                )
                // This r(true) pairs with the main column's j0. Together with the inner column's
                // pair, it balances both node openings in this case.
                composer.r(true)
                UnitResult.INSTANCE
            }

            1 -> {
                val composer = composerArg as ComposerImpl
                val paddingValues = receiver as y0_2
                var flags = (changedArg as Int)
                // The same flag completion as in case 0, using g on the padding receiver.
                if ((flags and 6) == 0) flags = flags or if (composer.g(paddingValues)) 4 else 2
                if (!composer.W(flags and 1, (flags and 0x13) != 0x12)) {
                    composer.Z()
                    return UnitResult.INSTANCE
                }

                val modifier1 = t_2.p0
                val modifier2 = androidx.compose.foundation.layout.c_2.F(modifier1, paddingValues)
                // The state object made by w_2.s is passed straight into w_2.v, so the column's
                // modifier depends on it.
                val state = androidx.compose.foundation.w_2.s(0, 0, 1, composer)
                val modifier3 = androidx.compose.foundation.w_2.v(modifier2, state, false, 14)
                val column2 = androidx.compose.foundation.layout.q.c
                val horizontalAlignment = androidx.compose.ui.d_2.m
                val columnMeasurePolicy = A_2.a(column2, horizontalAlignment, composer, 0)
                val groupId = composer.R.hashCode()
                val localCompositionLocal = composer.m()
                val modifier2Internal = a_2.d(composer, modifier3)
                val toInitializer = ComposeNodeConstructors.create
                if (composer.B() == null) {
                    ComposeUtils.failMissingApplier()
                    throw NullPointerException()
                }
                composer.j0()
                if (composer.Q) composer.l(toInitializer)
                else composer.t0()

                ComposeUtils.updateNode(composer, columnMeasurePolicy, ComposeNodeConstructors.setMeasurePolicy)
                ComposeUtils.updateNode(composer, localCompositionLocal, ComposeNodeConstructors.setLocalMap)
                if (composer.Q || composer.T() != groupId) {
                    TextHelpers.updateKeyHash(groupId, composer, groupId, ComposeNodeConstructors.setKeyHash)
                }
                ComposeUtils.updateNode(composer, modifier2Internal, ComposeNodeConstructors.setModifier)

                // Shipping summary content
                val patientShipping = (modifierOrReply as ApiReply<*>).toData() as PatientShippingAddy?
                if (patientShipping == null) {
                    composer.f0(1172382401)
                } else {
                    composer.f0(1172382402)
                    // These casts happen only inside the non-null branch, so they are not checked
                    // while the address is still missing.
                    val preOrderReply = callbackOrShippingOptions as ApiReply<*>
                    val itemsMap = auxData as Map<*, *>
                    val shippingReply = secondaryReply as ApiReply<*>
                    val preOrderNovusMap = extraArg as Map<*, *>
                    // ShippingSummary receives the address plus the two replies, three maps and a
                    // list, with 0 as its final argument.
                    ShippingSummary(
                        patientShipping,
                        preOrderReply,
                        itemsMap,
                        shippingReply,
                        preOrderNovusMap,
                        extraList as Map<*, *>,
                        novusProducts as List<*>,
                        composer,
                        0,
                    )
                }
                // This single r(false) balances whichever f0 branch ran above; the r(true) after
                // it pairs with the column's j0.
                composer.r(false)
                composer.r(true)
                UnitResult.INSTANCE
            }

            else -> {
                val columnScope = receiver as androidx.compose.foundation.layout.B_2
                val composer = composerArg as ComposerImpl
                val flags = (changedArg as Int)
                // This case does not call g, so it keeps the caller's flags. W gets bit 0 and
                // whether the bits masked by 0x11 differ from 0x10. For example, flags 0x10 gives
                // false and 0x11 gives true.
                if (!composer.W(flags and 1, (flags and 0x11) != 0x10)) {
                    composer.Z()
                    return UnitResult.INSTANCE
                }

                // Outer column wrapper
                val modifier1 = t_2.p0
                val weight = N0_2.d(modifier1, 1.0f)
                // The outer column's modifier starts from N0_2.d with 1.0f, and c_2.K then applies
                // 12f in its second and fourth arguments.
                val modifier3 = androidx.compose.foundation.layout.c_2.K(weight, 12f, 0f, 12f, 0f, 10)
                val column4 = androidx.compose.foundation.layout.q.c
                val horizontalAlignment = androidx.compose.ui.d_2.m
                val columnMeasurePolicy = A_2.a(column4, horizontalAlignment, composer, 0)
                val groupId = composer.R.hashCode()
                val localCompositionLocal = composer.m()
                val modifier3Internal = a_2.d(composer, modifier3)
                val toInitializer = ComposeNodeConstructors.create
                if (composer.B() == null) {
                    ComposeUtils.failMissingApplier()
                    throw NullPointerException()
                }
                composer.j0()
                if (composer.Q) composer.l(toInitializer)
                else composer.t0()

                ComposeUtils.updateNode(composer, columnMeasurePolicy, ComposeNodeConstructors.setMeasurePolicy)
                ComposeUtils.updateNode(composer, localCompositionLocal, ComposeNodeConstructors.setLocalMap)
                if (composer.Q || composer.T() != groupId) {
                    TextHelpers.updateKeyHash(groupId, composer, groupId, ComposeNodeConstructors.setKeyHash)
                }
                ComposeUtils.updateNode(composer, modifier3Internal, ComposeNodeConstructors.setModifier)

                // "Order placed" row
                val modifier7 = t_2.p0
                val weight2 = N0_2.d(modifier7, 1.0f)
                val modifier9 = androidx.compose.foundation.layout.c_2.K(weight2, 0f, 0f, 0f, 20f, 7)
                val row11 = androidx.compose.foundation.layout.q.e
                val center11 = androidx.compose.ui.d_2.j
                // Rows use G0_2.a with arrangement q.e here and q.a in the later rows, each with
                // alignment d_2.j.
                val rowMeasurePolicy = G0_2.a(row11, center11, composer, 6)
                val groupId2 = composer.R.hashCode()
                val localCompositionLocal3 = composer.m()
                val modifier6 = a_2.d(composer, modifier9)
                if (composer.B() == null) {
                    ComposeUtils.failMissingApplier()
                    throw NullPointerException()
                }
                composer.j0()
                if (composer.Q) composer.l(toInitializer)
                else composer.t0()

                ComposeUtils.updateNode(composer, rowMeasurePolicy, ComposeNodeConstructors.setMeasurePolicy)
                ComposeUtils.updateNode(composer, localCompositionLocal3, ComposeNodeConstructors.setLocalMap)
                if (composer.Q || composer.T() != groupId2) {
                    TextHelpers.updateKeyHash(groupId2, composer, groupId2, ComposeNodeConstructors.setKeyHash)
                }
                ComposeUtils.updateNode(composer, modifier6, ComposeNodeConstructors.setModifier)

                // "Order placed" text
                val modifier10 = androidx.compose.foundation.layout.c_2.K(
                    t_2.p0, 0f, 16f, 0f, 8f, 5,
                )
                // The heading text and its modifier10 are both passed to StyledText, unlike the
                // untitled option rows further down.
                val text3 = G1_2.z0(composer, R.string.checkout_order_placed)
                val appTheme4 = composer.k(AppThemeKey.local) as AppTypography2
                ComponentKit.StyledText(
                    text3,
                    modifier10,
                    0L, null, 0, false, 0, 0, null,
                    appTheme4.body.emphasized,
                    composer, 48, 508,
                )
                // This pairs with the "Order placed" row's j0, so the order-number row is a
                // sibling of it inside the outer column.
                composer.r(true)

                // Order reference number
                val preOrderReply = modifierOrReply as ApiReply<*>
                // orderId is null both when the reply has no Cart and when the Cart's preOrderId
                // is null; either way nothing is drawn for it.
                val optCart = preOrderReply.toData() as Cart?
                val orderId = optCart?.preOrderId
                if (orderId == null) {
                    // The null branch opens with f0 and balances immediately with r(false),
                    // emitting no node.
                    composer.f0(-482831578)
                    composer.r(false)
                } else {
                    composer.f0(-482831577)
                    val modifier15 = androidx.compose.foundation.layout.c_2.K(
                        N0_2.d(t_2.p0, 1.0f), 0f, 0f, 0f, 10f, 7,
                    )
                    val row17 = androidx.compose.foundation.layout.q.a
                    val center17 = androidx.compose.ui.d_2.j
                    val rowMeasurePolicy2 = G0_2.a(row17, center17, composer, 6)
                    val groupId3 = composer.R.hashCode()
                    val localCompositionLocal4 = composer.m()
                    val modifier9Internal = a_2.d(composer, modifier15)
                    if (composer.B() == null) {
                        ComposeUtils.failMissingApplier()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) composer.l(toInitializer)
                    else composer.t0()

                    ComposeUtils.updateNode(composer, rowMeasurePolicy2, ComposeNodeConstructors.setMeasurePolicy)
                    ComposeUtils.updateNode(composer, localCompositionLocal4, ComposeNodeConstructors.setLocalMap)
                    if (composer.Q || composer.T() != groupId3) {
                        TextHelpers.updateKeyHash(groupId3, composer, groupId3, ComposeNodeConstructors.setKeyHash)
                    }
                    ComposeUtils.updateNode(composer, modifier9Internal, ComposeNodeConstructors.setModifier)

                    // The label is built by plain concatenation. For an orderId of 1042 it reads
                    // the checkout_order string followed by " #1042".
                    val text5 = G1_2.z0(composer, R.string.checkout_order) + " #" + orderId
                    val appTheme5 = composer.k(AppThemeKey.local) as AppTypography2
                    ComponentKit.StyledText(
                        text5,
                        null, 0L, null, 0, false, 0, 0, null,
                        appTheme5.body.emphasized,
                        composer, 0, 510,
                    )
                    // r(true) pairs with the order row's j0, and the following r(false) balances
                    // this branch's f0.
                    composer.r(true)
                    composer.r(false)
                }

                // Row 2: "Items" title
                val weight3 = N0_2.d(t_2.p0, 1.0f)
                val row19 = androidx.compose.foundation.layout.q.a
                val center19 = androidx.compose.ui.d_2.j
                // This row has no vertical spacing argument of its own, unlike the order row, and
                // holds only the items title.
                val rowMeasurePolicy3 = G0_2.a(row19, center19, composer, 6)
                val groupId4 = composer.R.hashCode()
                val localCompositionLocal5 = composer.m()
                val modifier11 = a_2.d(composer, weight3)
                if (composer.B() == null) {
                    ComposeUtils.failMissingApplier()
                    throw NullPointerException()
                }
                composer.j0()
                if (composer.Q) composer.l(toInitializer)
                else composer.t0()

                ComposeUtils.updateNode(composer, rowMeasurePolicy3, ComposeNodeConstructors.setMeasurePolicy)
                ComposeUtils.updateNode(composer, localCompositionLocal5, ComposeNodeConstructors.setLocalMap)
                if (composer.Q || composer.T() != groupId4) {
                    TextHelpers.updateKeyHash(groupId4, composer, groupId4, ComposeNodeConstructors.setKeyHash)
                }
                ComposeUtils.updateNode(composer, modifier11, ComposeNodeConstructors.setModifier)
                val modifier14 = androidx.compose.foundation.layout.c_2.K(
                    t_2.p0, 0f, 16f, 0f, 8f, 5,
                )
                val text6 = G1_2.z0(composer, R.string.cart_items_ttl)
                val appTheme6 = composer.k(AppThemeKey.local) as AppTypography2
                ComponentKit.StyledText(
                    text6,
                    modifier14,
                    0L, null, 0, false, 0, 0, null,
                    appTheme6.body.regular,
                    composer, 48, 508,
                )
                composer.r(true)

                // Cart item summaries
                val cartReply = modifierOrReply as ApiReply<*>
                // The same reply is cast and unwrapped a second time. A null Cart skips all three
                // item groups with one balanced f0/r(false) pair.
                val cartItems = cartReply.toData() as Cart?
                if (cartItems == null) {
                    composer.f0(-481807059)
                    composer.r(false)
                } else {
                    // The outer f0 here is balanced by the last r(false) of this branch. Each of
                    // the three item groups also opens its own f0 and closes it with one r(false)
                    // after its loop.
                    composer.f0(-481807058)
                    // MO items
                    composer.f0(-846825711)
                    // MO items are rendered in cart order, before the OTC items and the Novus
                    // items.
                    for (item in cartItems.moItems) {
                        val sku = item.sku
                        val productsMap = extraArg as Map<*, *>
                        // extraArg is looked up by the item's sku. A missing sku gives null, so
                        // the summary gets no image URL, and an entry that is not an
                        // EcpProductPack throws.
                        val product = productsMap.get(sku) as EcpProductPack?
                        val moImageUrl = product?.image?.url
                        // MO and OTC summaries pass their URL as the third argument and null as
                        // the second; Novus summaries do the reverse.
                        CartItemSummary(item, null, moImageUrl, composer, 48)
                    }
                    composer.r(false)

                    // OTC items
                    composer.f0(-846817142)
                    for (otcItem in cartItems.moOtcItems) {
                        val productsList = extraList as List<*>
                        var foundProduct: OtcProduct? = null
                        // The scan is linear and stops at the first product whose code equals the
                        // item sku. Every element visited is cast to OtcProduct, so a foreign
                        // element before the match throws.
                        for (element in productsList) {
                            val candidate = element as OtcProduct
                            if (candidate.code == otcItem.sku) {
                                foundProduct = candidate
                                break
                            }
                        }
                        val otcProduct = foundProduct
                        // Only the first image of the matched product is used. No match, or an
                        // empty image list, gives a null URL.
                        val otcImageUrl = if (otcProduct != null && !otcProduct.images.isEmpty()) {
                            (CollectionUtils.firstElement(otcProduct.images) as OtcProductImage).url
                        } else null
                        CartItemSummary(otcItem, null, otcImageUrl, composer, 48)
                    }
                    composer.r(false)

                    // Novus items
                    composer.f0(-846805714)
                    for (novusItem in cartItems.novusItems) {
                        // The key is the vendorId immediately followed by the sku, with no
                        // separator. For example, vendorId 12 and sku A7 give "12A7", so the
                        // novusProducts map must be keyed the same way.
                        val novusMapKey = "${novusItem.vendorId}${novusItem.sku}"
                        val novusMap = novusProducts as Map<*, *>
                        val novusProduct = novusMap.get(novusMapKey) as Product?
                        val novusImage = if (novusProduct != null && novusProduct.product != null && novusProduct.product.s3Keys != null && !novusProduct.product.s3Keys.isEmpty()) {
                            S3Key(CollectionUtils.firstElement(novusProduct.product.s3Keys) as String)
                        } else null

                        // Novus summaries pass the S3Key as the second argument, a null URL and
                        // 0x180 as the final argument, instead of the 48 used for the other two
                        // groups.
                        CartItemSummary(novusItem, novusImage, null, composer, 0x180)
                    }
                    composer.r(false)
                    // This final r(false) balances the f0 that opened the non-null cart branch.
                    composer.r(false)
                }

                // "Ship info" section
                val rowWeight = N0_2.d(t_2.p0, 1.0f)
                val row20 = androidx.compose.foundation.layout.q.a
                val center20 = androidx.compose.ui.d_2.j
                val rowMeasurePolicy4 = G0_2.a(row20, center20, composer, 6)
                val groupId5 = composer.R.hashCode()
                val localCompositionLocal6 = composer.m()
                val modifier11Internal = a_2.d(composer, rowWeight)
                if (composer.B() == null) {
                    ComposeUtils.failMissingApplier()
                    throw NullPointerException()
                }
                composer.j0()
                if (composer.Q) composer.l(toInitializer)
                else composer.t0()

                ComposeUtils.updateNode(composer, rowMeasurePolicy4, ComposeNodeConstructors.setMeasurePolicy)
                ComposeUtils.updateNode(composer, localCompositionLocal6, ComposeNodeConstructors.setLocalMap)
                if (composer.Q || composer.T() != groupId5) {
                    TextHelpers.updateKeyHash(groupId5, composer, groupId5, ComposeNodeConstructors.setKeyHash)
                }
                ComposeUtils.updateNode(composer, modifier11Internal, ComposeNodeConstructors.setModifier)
                val modifier16 = androidx.compose.foundation.layout.c_2.K(
                    t_2.p0, 0f, 16f, 0f, 8f, 5,
                )
                // The shipping heading uses the emphasized body style and modifier16.
                val text8 = G1_2.z0(composer, R.string.checkout_ship_info)
                val appTheme9 = composer.k(AppThemeKey.local) as AppTypography2
                ComponentKit.StyledText(
                    text8,
                    modifier16,
                    0L, null, 0, false, 0, 0, null,
                    appTheme9.body.emphasized,
                    composer, 48, 508,
                )
                composer.r(true)

                // Shipping options display
                val shippingOptionsMap = callbackOrShippingOptions as Map<*, *>
                // An empty map of chosen options means the fallback path is used: the first option
                // of the first shipment in the auxData reply. A non-empty map shows one row per
                // entry instead.
                if (shippingOptionsMap.isEmpty()) {
                    // No chosen options: show the first option of the first shipment, if any
                    composer.f0(-480207985)
                    // auxData must be an ApiReply here. Its data is cast to
                    // ShippingOptionsNovusResponse, and null data draws nothing.
                    val newShippingReply = (auxData as ApiReply<*>).toData() as ShippingOptionsNovusResponse?
                    if (newShippingReply == null) {
                        composer.f0(-480012500)
                        composer.r(false)
                    } else {
                        composer.f0(-480012499)
                        // Each emptiness check adds its own f0 key, and every path through this
                        // nesting ends with the same number of r(false) calls as f0 calls. For
                        // example, a non-null reply with no shipments runs three f0 and three
                        // r(false).
                        if (!newShippingReply.shipments.isEmpty()) {
                            composer.f0(-799132627)
                            val firstShipment = CollectionUtils.firstElement(newShippingReply.shipments) as ShippingVendorOption
                            if (!firstShipment.options.isEmpty()) {
                                composer.f0(-1997487779)
                                // Only the very first option is shown, even when the first
                                // shipment lists several, and later shipments are ignored.
                                val firstOption = CollectionUtils.firstElement(firstShipment.options) as ShippingOption
                                val modifier22 = androidx.compose.foundation.layout.c_2.K(
                                    N0_2.d(t_2.p0, 1.0f), 0f, 0f, 0f, 8f, 7,
                                )
                                val row22 = androidx.compose.foundation.layout.q.a
                                val center22 = androidx.compose.ui.d_2.j
                                val rowMeasurePolicy5 = G0_2.a(row22, center22, composer, 6)
                                val groupId6 = composer.R.hashCode()
                                val localCompositionLocal7 = composer.m()
                                val modifier22Internal = a_2.d(composer, modifier22)
                                if (composer.B() == null) {
                                    ComposeUtils.failMissingApplier()
                                    throw NullPointerException()
                                }
                                composer.j0()
                                if (composer.Q) composer.l(toInitializer)
                                else composer.t0()

                                ComposeUtils.updateNode(composer, rowMeasurePolicy5, ComposeNodeConstructors.setMeasurePolicy)
                                ComposeUtils.updateNode(composer, localCompositionLocal7, ComposeNodeConstructors.setLocalMap)
                                if (composer.Q || composer.T() != groupId6) {
                                    TextHelpers.updateKeyHash(groupId6, composer, groupId6, ComposeNodeConstructors.setKeyHash)
                                }
                                ComposeUtils.updateNode(composer, modifier22Internal, ComposeNodeConstructors.setModifier)
                                // Option rows pass display_name with a null style and trailing
                                // value 1022, unlike the themed text elsewhere.
                                ComponentKit.StyledText(
                                    firstOption.display_name,
                                    null, 0L, null, 0, false, 0, 0, null, null,
                                    composer, 0, 1022,
                                )
                                composer.r(true)
                            } else {
                                composer.f0(-1798491292)
                            }
                            composer.r(false)
                        } else {
                            composer.f0(990897480)
                        }
                        composer.r(false)
                        composer.r(false)
                    }
                    composer.r(false)
                } else {
                    composer.f0(-479102432)
                    // Rows appear in the map's iteration order. Each key must be a String and each
                    // value a ShippingOption, or the cast throws.
                    for (entry in shippingOptionsMap.entries) {
                        val sku = entry.key as String
                        val selectedOption = entry.value as ShippingOption
                        val modifier23 = androidx.compose.foundation.layout.c_2.K(
                            N0_2.d(t_2.p0, 1.0f), 0f, 0f, 0f, 8f, 7,
                        )
                        val row23 = androidx.compose.foundation.layout.q.a
                        val center23 = androidx.compose.ui.d_2.j
                        val rowMeasurePolicy6 = G0_2.a(row23, center23, composer, 6)
                        val groupId7 = composer.R.hashCode()
                        val localCompositionLocal8 = composer.m()
                        val modifier22Internal2 = a_2.d(composer, modifier23)
                        // toInitializer2 is the same ComposeNodeConstructors.create value as
                        // toInitializer, fetched again inside the loop.
                        val toInitializer2 = ComposeNodeConstructors.create
                        if (composer.B() == null) {
                            ComposeUtils.failMissingApplier()
                            throw NullPointerException()
                        }
                        composer.j0()
                        if (composer.Q) composer.l(toInitializer2)
                        else composer.t0()

                        ComposeUtils.updateNode(composer, rowMeasurePolicy6, ComposeNodeConstructors.setMeasurePolicy)
                        ComposeUtils.updateNode(composer, localCompositionLocal8, ComposeNodeConstructors.setLocalMap)
                        if (composer.Q || composer.T() != groupId7) {
                            TextHelpers.updateKeyHash(groupId7, composer, groupId7, ComposeNodeConstructors.setKeyHash)
                        }
                        ComposeUtils.updateNode(composer, modifier22Internal2, ComposeNodeConstructors.setModifier)
                        ComponentKit.StyledText(
                            selectedOption.display_name,
                            null, 0L, null, 0, false, 0, 0, null, null,
                            composer, 0, 1022,
                        )
                        // Each loop iteration opens and closes its own row, so the number of rows
                        // equals the number of map entries.
                        composer.r(true)
                    }
                    // This balances the f0 that opened the non-empty branch, after all the rows.
                    composer.r(false)
                }

                // Shipping address display
                val modifier17 = t_2.p0
                // This spacer separates the shipping options from the address. It uses modifierl7,
                // and the bottom spacer reuses the same base modifier.
                val spacer1 = androidx.compose.foundation.layout.c_2.G(
                    modifier17, 8f,
                )
                androidx.compose.foundation.layout.c_2.h(composer, spacer1)
                // secondaryReply is the address that ShippingSummary takes as non-null (case 1
                // calls it only once its address is not null); it is formatted with its name line.
                val addressText = formatAddress(secondaryReply as PatientShippingAddy, true)
                // The address text uses the regular body style, matching the items title rather
                // than the emphasized headings.
                val appTheme11 = composer.k(AppThemeKey.local) as AppTypography2
                ComponentKit.StyledText(
                    addressText,
                    null, 0L, null, 0, false, 0, 0, null,
                    appTheme11.body.regular,
                    composer, 0, 510,
                )

                // Bottom spacer
                val spacer2 = androidx.compose.foundation.layout.c_2.G(
                    modifier17, 16f,
                )
                androidx.compose.foundation.layout.c_2.h(composer, spacer2)
                // This last r(true) pairs with the outer column's j0. Every row opened in this
                // case has already been balanced, so the node openings and closings match.
                composer.r(true)
                UnitResult.INSTANCE
            }
        }
    }
}
