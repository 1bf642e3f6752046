/*
 * Renders Compose content for two callers, chosen by variant. With variant 0 it unwraps fifteen
 * ValueState holders, builds cached activity callbacks and passes everything to
 * PrescriptionScreens.PatientRxScreen. With any other variant it treats argument as a pager page
 * index and draws the cart page (0), the saved-items page (1) or nothing. The constructor slots
 * are shared by both uses, so each field is cast to a different type depending on variant, and the
 * caller must fill them to match. On every path, each impl.f0 call is paired with a later impl.r
 * or ComposeHelpers.endGroups call.
 */
package app.cart

import adapters.ActionAdapter
import android.content.Context
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.runtime.ComposerImpl
import app.cart.ui.CartScreens
import app.cart.PatientRxActions as ActivityAction
import app.cart.PatientRxNavAction as ActivityLambda
import app.cart.DispatchLambda as ContextAction
import cartscreens.ItemAction
import cartscreens.ItemActionAdapter
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.patient.PatientRx
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import com.velrevex.tallatro.model.v2.store.Cart
import com.velrevex.tallatro.ui.activity.PatientRxActivity
import composeutil.ComposeHelpers
import node.NodeOps
import app.ui3.PrescriptionScreens
import runtime.ComposeUtils
import runtime.ComposerCompanion
import runtime.ValueState
import theme.AppColors
import theme.AppColorsKey
import widgets.CallbackAdapter
import app.flow4.FieldState
import widgets.Indicators
import widgets.SelectionState

/**
 * Composable content shared by two screens: [variant] 0 renders the patient Rx route,
 * any other value renders one page of the cart pager.
 */
class CartTabContent(
    val activityOrCartReply: Any?,
    val contextOrSavedReply: Any?,
    val replyOrEmptyItems: Any?,
    val patientRxOrOnEmptyAction: Any?,
    val colorOrOrder: Any?,
    val optionsOrOrderMap: Any?,
    val flagOrOnMoItem: Any?,
    val selectionsOrOnMoAction: Any?,
    val firstSelectionOrOtcList: Any?,
    val firstFieldOrOnOtcItem: Any?,
    val secondFieldOrProducts: Any?,
    val secondSelectionOrOnNovusAction: Any?,
    val thirdFieldOrOnNovusItem: Any?,
    val fourthFieldOrOnNovusSecondary: Any?,
    val thirdSelectionOrOnNovusChange: Any?,
    val fifthFieldOrOnSavedItem: Any?,
    val sixthFieldOrOnSavedSecondary: Any?,
    val variant: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * scope is never read; argument is read only by the pager branch, where it must be an Int. The
     * return value is always Unit.
     */
    override fun invoke(scope: Any?, argument: Any?, composer: Any?, changed: Any?): Any? {
        // This marker is compared by identity against each value fetched with impl.T(). A match
        // means no callback has been stored yet, so a new one is built even if its inputs report
        // no change.
        val empty = ComposerCompanion.empty
        return when (variant) {
            0 -> {
                // In this branch every field except activityOrCartReply and contextOrSavedReply
                // must be a ValueState. Its current value is read on each call, so the screen
                // always receives the latest values rather than values captured at construction.
                val reply = (replyOrEmptyItems as ValueState<*>).value as ApiReply<*>?
                val patientRx = (patientRxOrOnEmptyAction as ValueState<*>).value as PatientRx?
                val color = (colorOrOrder as ValueState<*>).value as androidx.compose.ui.graphics.B_2?
                val options = (optionsOrOrderMap as ValueState<*>).value as List<*>?
                val flag = (flagOrOnMoItem as ValueState<*>).value as Boolean
                val selections = (selectionsOrOnMoAction as ValueState<*>).value as List<*>?
                val firstSelection = (firstSelectionOrOtcList as ValueState<*>).value as SelectionState?
                val firstField = (firstFieldOrOnOtcItem as ValueState<*>).value as FieldState?
                val secondField = (secondFieldOrProducts as ValueState<*>).value as FieldState?
                val secondSelection = (secondSelectionOrOnNovusAction as ValueState<*>).value as SelectionState?
                val thirdField = (thirdFieldOrOnNovusItem as ValueState<*>).value as FieldState?
                val fourthField = (fourthFieldOrOnNovusSecondary as ValueState<*>).value as FieldState?
                val thirdSelection = (thirdSelectionOrOnNovusChange as ValueState<*>).value as SelectionState?
                val fifthField = (fifthFieldOrOnSavedItem as ValueState<*>).value as FieldState?
                val sixthField = (sixthFieldOrOnSavedSecondary as ValueState<*>).value as FieldState?
                val impl = composer as ComposerImpl
                // Every callback below captures this activity. Each block asks impl.i(activity)
                // separately, and if that reports a change the block replaces its stored callback
                // through impl.q0.
                val activity = activityOrCartReply as PatientRxActivity

                // Each callback is remembered and only recreated when the activity (or context) changes.
                val activityChanged = impl.i(activity)
                // The primary and secondary actions share the ActivityAction class and differ only
                // in the integer passed with the activity (3 here, 4 for secondaryAction). The
                // five value callbacks likewise use ActivityLambda with 2 through 6.
                var primaryAction = impl.T()
                if (activityChanged || primaryAction === empty) {
                    primaryAction = ActivityAction(activity, 3)
                    impl.q0(primaryAction)
                }
                val firstChanged = impl.i(activity)
                var onFirstValue = impl.T()
                if (firstChanged || onFirstValue === empty) {
                    onFirstValue = ActivityLambda(activity, 2)
                    impl.q0(onFirstValue)
                }
                val secondChanged = impl.i(activity)
                var onSecondValue = impl.T()
                if (secondChanged || onSecondValue === empty) {
                    onSecondValue = ActivityLambda(activity, 3)
                    impl.q0(onSecondValue)
                }
                val thirdChanged = impl.i(activity)
                var onThirdValue = impl.T()
                if (thirdChanged || onThirdValue === empty) {
                    onThirdValue = ActivityLambda(activity, 4)
                    impl.q0(onThirdValue)
                }
                val fourthChanged = impl.i(activity)
                var onFourthValue = impl.T()
                if (fourthChanged || onFourthValue === empty) {
                    onFourthValue = ActivityLambda(activity, 5)
                    impl.q0(onFourthValue)
                }
                val fifthChanged = impl.i(activity)
                var onFifthValue = impl.T()
                if (fifthChanged || onFifthValue === empty) {
                    onFifthValue = ActivityLambda(activity, 6)
                    impl.q0(onFifthValue)
                }
                // This callback depends on both activity and context. Kotlin's infix or evaluates
                // both operands, so impl.i(context) is called even when the activity check is
                // already true.
                val contextActivityChanged = impl.i(activity)
                val context = contextOrSavedReply as Context
                val contextChanged = contextActivityChanged or impl.i(context)
                var onContextValue = impl.T()
                if (contextChanged || onContextValue === empty) {
                    onContextValue = ContextAction(1, activity, context)
                    impl.q0(onContextValue)
                }
                val secondaryChanged = impl.i(activity)
                var secondaryAction = impl.T()
                if (secondaryChanged || secondaryAction === empty) {
                    secondaryAction = ActivityAction(activity, 4)
                    impl.q0(secondaryAction)
                }
                // The argument order here does not follow the order in which the states were
                // unwrapped. For example, color comes before patientRx, and onFifthValue follows
                // the sixth field, so parameters must be matched by position with care.
                PrescriptionScreens.PatientRxScreen(
                    reply, color, patientRx, primaryAction as () -> Any?, options,
                    onFirstValue as (Any?) -> Any?, flag, selections,
                    onSecondValue as (Any?) -> Any?, onThirdValue as (Any?) -> Any?,
                    onFourthValue as (Any?) -> Any?, firstSelection, firstField, secondField,
                    secondSelection, thirdField, fourthField, thirdSelection, fifthField, sixthField,
                    onFifthValue as (Any?) -> Any?, onContextValue as (Any?) -> Any?,
                    secondaryAction as () -> Any?, impl, 0, 0, 0
                )
                Unit
            }

            else -> {
                // Page 0 is the cart, page 1 is the saved items, and any other index only opens
                // and closes an empty group. A non-Int argument throws a ClassCastException.
                val page = argument as Int
                val start = androidx.compose.ui.d_2.m
                val shape = androidx.compose.ui.graphics.z_2.a
                // From here on the constructor slots hold plain values and callbacks rather than
                // ValueState wrappers. emptyItems, onEmptyAction and products are shared by both
                // pages.
                val emptyItems = replyOrEmptyItems as List<*>?
                val onEmptyAction = patientRxOrOnEmptyAction as ((Any?) -> Any?)?
                val products = secondFieldOrProducts as Map<*, *>?
                if (page != 0) {
                    if (page != 1) {
                        val impl = composer as ComposerImpl
                        // An unknown page emits no content; it just runs the f0/r pair so the
                        // structure stays the same as on the other paths.
                        impl.f0(1802710613)
                        impl.r(false)
                    } else {
                        // Saved items page
                        val impl = composer as ComposerImpl
                        impl.f0(1820960158)
                        // In pager mode this slot must hold the saved-items reply, and the cart
                        // page's reply comes from activityOrCartReply instead.
                        val reply = contextOrSavedReply as ApiReply<*>
                        // A Loading reply shows only the indicator and ends the group. Any other
                        // reply falls through to toData(), whose result may be null.
                        if (reply is ApiReply.Loading) {
                            impl.f0(1821015834)
                            // The indicator's modifier combines this fill with a background in
                            // AppColors.background using the shared shape. The indicator itself is
                            // tinted with AppColors.accent, and both colours are read from
                            // LocalAppColors on each call.
                            val fillModifier = androidx.compose.ui.t_2.p0.then(androidx.compose.foundation.layout.N0_2.c)
                            val colorsKey = AppColorsKey.LocalAppColors
                            Indicators.LoadingIndicator(
                                androidx.compose.foundation.w_2.g(fillModifier, (impl.k(colorsKey) as AppColors).background, shape),
                                (impl.k(colorsKey) as AppColors).accent, impl, 0, 0
                            )
                            impl.r(false)
                        } else {
                            impl.f0(1821692378)
                            val cart = reply.toData() as Cart?
                            val novusItems = cart?.novusItems
                            // The empty tab appears only when novusItems is non-null and empty. If
                            // toData() returned null, novusItems is null, so control goes to the
                            // column branch instead, which then adds no items.
                            if (novusItems != null && novusItems.isEmpty()) {
                                impl.f0(1821752952)
                                val actionChanged = impl.g(onEmptyAction)
                                var onEmpty = impl.T()
                                if (actionChanged || onEmpty === empty) {
                                    // The adapter is rebuilt only when impl.g reports that
                                    // onEmptyAction changed, or when nothing is stored yet. The
                                    // cart page builds the same kind of adapter with 23, and this
                                    // one uses 28.
                                    onEmpty = ActionAdapter(onEmptyAction, 28)
                                    impl.q0(onEmpty)
                                }
                                CartScreens.EmptyTab(emptyItems, R.string.cart_saved_tab_no_items, onEmpty as (Any?) -> Any?, impl, 0)
                                impl.r(false)
                            } else {
                                impl.f0(1822189959)
                                // This column setup is built exactly as it is on the cart page:
                                // same modifier chain, measure policy, local map, key hash and
                                // modifier updates. A change to one page's layout usually needs
                                // the same change on the other.
                                val columnModifier = androidx.compose.foundation.w_2.v(
                                    androidx.compose.foundation.layout.N0_2.d(
                                        androidx.compose.foundation.layout.N0_2.c(androidx.compose.ui.t_2.p0, 1.0f), 1.0f
                                    ),
                                    androidx.compose.foundation.w_2.s(0, 0, 1, impl), false, 14
                                )
                                val policy: ColumnMeasurePolicy =
                                    androidx.compose.foundation.layout.A_2.a(androidx.compose.foundation.layout.q.c, start, impl, 0)
                                // These values are computed before the column's node calls so they
                                // can be applied just after: hashCode feeds the key-hash update
                                // and localMap the setLocalMap update.
                                val hashCode = impl.R.hashCode()
                                val localMap = impl.m()
                                val materialized = androidx.compose.ui.a_2.d(impl, columnModifier)
                                val factory = NodeOps.factory
                                // If impl.B() returns null, ComposeUtils.invalidApplier is called
                                // and a NullPointerException is thrown, so nothing below runs.
                                if (impl.B() == null) {
                                    ComposeUtils.invalidApplier()
                                    throw NullPointerException()
                                }
                                impl.j0()
                                // When impl.Q is true the node factory is passed to impl.l;
                                // otherwise impl.t0() is called. The same impl.Q flag later forces
                                // the key-hash update.
                                if (impl.Q) {
                                    impl.l(factory)
                                } else {
                                    impl.t0()
                                }
                                ComposeUtils.update(impl, policy, NodeOps.setMeasurePolicy)
                                ComposeUtils.update(impl, localMap, NodeOps.setLocalMap)
                                val setKeyHash = NodeOps.setKeyHash
                                // The key hash is rewritten only when impl.Q is set or the value
                                // returned by impl.T() differs from the current hashCode, so an
                                // unchanged hash costs a single comparison.
                                if (impl.Q || impl.T() != hashCode) {
                                    ComposeHelpers.updateKeyHash(hashCode, impl, hashCode, setKeyHash)
                                }
                                ComposeUtils.update(impl, materialized, NodeOps.setModifier)
                                // toData() is called a second time here instead of reusing cart.
                                // When it returns null, the column is emitted with no children, as
                                // in the earlier null-data case.
                                val savedCart = reply.toData() as Cart?
                                if (savedCart == null) {
                                    impl.f0(-1541333137)
                                    impl.r(false)
                                } else {
                                    impl.f0(-1541333136)
                                    impl.f0(1889944408)
                                    for (item in savedCart.novusItems) {
                                        // products must be non-null whenever there is at least one
                                        // item, because !! throws otherwise. Its keys must be
                                        // formed from vendorId + sku exactly as here; a missing
                                        // key gives a null product, which SavedItem accepts.
                                        val product = products!![item.vendorId + item.sku] as Product?
                                        val onSavedItem = fifthFieldOrOnSavedItem as ((Any?) -> Any?)?
                                        val primaryChanged = impl.g(onSavedItem) or impl.i(item)
                                        var primary = impl.T()
                                        if (primaryChanged || primary === empty) {
                                            primary = ItemAction(onSavedItem, item, 0)
                                            impl.q0(primary)
                                        }
                                        val onSavedSecondary = sixthFieldOrOnSavedSecondary as ((Any?) -> Any?)?
                                        val secondaryChanged = impl.g(onSavedSecondary) or impl.i(item)
                                        var secondary = impl.T()
                                        if (secondaryChanged || secondary === empty) {
                                            secondary = ItemAction(onSavedSecondary, item, 1)
                                            impl.q0(secondary)
                                        }
                                        // ItemAction uses 0 and 1 for the saved page's two
                                        // handlers and 2 and 3 for the cart page's novus handlers.
                                        CartScreens.SavedItem(item, product, primary as (Any?) -> Any?, secondary as (Any?) -> Any?, impl, 0)
                                    }
                                    impl.r(false)
                                    // These two calls balance the f0 calls made just before the
                                    // loop, and the following r(true) balances the column opened
                                    // above.
                                    impl.r(false)
                                }
                                impl.r(true)
                                impl.r(false)
                            }
                            impl.r(false)
                        }
                        impl.r(false)
                    }
                } else {
                    // Cart page
                    val impl = composer as ComposerImpl
                    impl.f0(1998263138)
                    // In pager mode activityOrCartReply holds the cart page's reply. As on the
                    // saved page, Loading shows only the indicator.
                    val reply = activityOrCartReply as ApiReply<*>
                    if (reply is ApiReply.Loading) {
                        impl.f0(1816603418)
                        val fillModifier = androidx.compose.ui.t_2.p0.then(androidx.compose.foundation.layout.N0_2.c)
                        val colorsKey = AppColorsKey.LocalAppColors
                        Indicators.LoadingIndicator(
                            androidx.compose.foundation.w_2.g(fillModifier, (impl.k(colorsKey) as AppColors).background, shape),
                            (impl.k(colorsKey) as AppColors).accent, impl, 0, 0
                        )
                        impl.r(false)
                    } else {
                        impl.f0(1817339668)
                        // A null cart produces an empty group and nothing visible. Unlike on the
                        // saved page, no empty-tab message is shown in that case.
                        val cart = reply.toData() as Cart?
                        if (cart == null) {
                            impl.f0(1817393266)
                            impl.r(false)
                        } else {
                            impl.f0(1817393267)
                            // Emptiness is decided by moItems, moOtcItems and novusItems together.
                            if (cart.moItems.isEmpty() && cart.moOtcItems.isNullOrEmpty() && cart.novusItems.isEmpty()) {
                                // Example: moItems empty, moOtcItems null and novusItems empty
                                // shows the empty tab with cart_tab_no_items. If any one of the
                                // three has an element, the full column is drawn, and empty
                                // sections inside it are left to their screens.
                                impl.f0(1963223180)
                                val actionChanged = impl.g(onEmptyAction)
                                var onEmpty = impl.T()
                                if (actionChanged || onEmpty === empty) {
                                    onEmpty = ActionAdapter(onEmptyAction, 23)
                                    impl.q0(onEmpty)
                                }
                                CartScreens.EmptyTab(emptyItems, R.string.cart_tab_no_items, onEmpty as (Any?) -> Any?, impl, 0)
                                impl.r(false)
                            } else {
                                impl.f0(1963733936)
                                // This modifier and the layout steps that follow repeat the saved
                                // page's column setup exactly.
                                val columnModifier = androidx.compose.foundation.w_2.v(
                                    androidx.compose.foundation.layout.N0_2.d(
                                        androidx.compose.foundation.layout.N0_2.c(androidx.compose.ui.t_2.p0, 1.0f), 1.0f
                                    ),
                                    androidx.compose.foundation.w_2.s(0, 0, 1, impl), false, 14
                                )
                                val policy: ColumnMeasurePolicy =
                                    androidx.compose.foundation.layout.A_2.a(androidx.compose.foundation.layout.q.c, start, impl, 0)
                                val hashCode = impl.R.hashCode()
                                val localMap = impl.m()
                                val materialized = androidx.compose.ui.a_2.d(impl, columnModifier)
                                val factory = NodeOps.factory
                                if (impl.B() == null) {
                                    ComposeUtils.invalidApplier()
                                    throw NullPointerException()
                                }
                                impl.j0()
                                if (impl.Q) {
                                    impl.l(factory)
                                } else {
                                    impl.t0()
                                }
                                ComposeUtils.update(impl, policy, NodeOps.setMeasurePolicy)
                                ComposeUtils.update(impl, localMap, NodeOps.setLocalMap)
                                val setKeyHash = NodeOps.setKeyHash
                                if (impl.Q || impl.T() != hashCode) {
                                    ComposeHelpers.updateKeyHash(hashCode, impl, hashCode, setKeyHash)
                                }
                                ComposeUtils.update(impl, materialized, NodeOps.setModifier)
                                // Sections are emitted in a fixed order, each below the one
                                // before: mail-order items first, then mail-order OTC items, then
                                // one NovusItem per novus item. MoItems also receives the order
                                // and order map from colorOrOrder and optionsOrOrderMap.
                                val moItems = cart.moItems
                                val onMoItem = flagOrOnMoItem as ((Any?) -> Any?)?
                                val moItemChanged = impl.g(onMoItem)
                                var moItemHandler = impl.T()
                                if (moItemChanged || moItemHandler === empty) {
                                    // The trailing numbers 26 and 27 on the two ActionAdapter
                                    // instances, and 1 and 2 on the two ItemActionAdapter
                                    // instances, keep adapters of the same class distinct. Each
                                    // adapter is rebuilt only when impl.g reports that its
                                    // callback changed.
                                    moItemHandler = ActionAdapter(onMoItem, 26)
                                    impl.q0(moItemHandler)
                                }
                                val onMoAction = selectionsOrOnMoAction as ((Any?, Any?) -> Any?)?
                                val moActionChanged = impl.g(onMoAction)
                                var moActionHandler = impl.T()
                                if (moActionChanged || moActionHandler === empty) {
                                    moActionHandler = ItemActionAdapter(1, onMoAction)
                                    impl.q0(moActionHandler)
                                }
                                CartScreens.MoItems(
                                    moItems, colorOrOrder as TallatroPatientOrder?, optionsOrOrderMap as Map<*, *>?,
                                    moItemHandler as (Any?) -> Any?, moActionHandler as (Any?, Any?) -> Any?, impl, 0
                                )
                                val moOtcItems = cart.moOtcItems
                                val onOtcItem = firstFieldOrOnOtcItem as ((Any?) -> Any?)?
                                val otcChanged = impl.g(onOtcItem)
                                var otcHandler = impl.T()
                                if (otcChanged || otcHandler === empty) {
                                    otcHandler = ActionAdapter(onOtcItem, 27)
                                    impl.q0(otcHandler)
                                }
                                // moOtcItems can be null (the emptiness check above allows it) and
                                // is passed through unchanged. The OTC list comes from
                                // firstSelectionOrOtcList.
                                CartScreens.MoOtcItems(moOtcItems, firstSelectionOrOtcList as List<*>?, otcHandler as (Any?) -> Any?, impl, 0)
                                impl.f0(1871587146)
                                for (item in cart.novusItems) {
                                    // As on the saved page, products must be non-null when the
                                    // cart has novus items, and it is keyed by vendorId + sku.
                                    val product = products!![item.vendorId + item.sku] as Product?
                                    val onNovusAction = secondSelectionOrOnNovusAction as ((Any?, Any?) -> Any?)?
                                    val novusActionChanged = impl.g(onNovusAction)
                                    var novusActionHandler = impl.T()
                                    if (novusActionChanged || novusActionHandler === empty) {
                                        novusActionHandler = ItemActionAdapter(2, onNovusAction)
                                        impl.q0(novusActionHandler)
                                    }
                                    val onNovusItem = thirdFieldOrOnNovusItem as ((Any?) -> Any?)?
                                    val novusItemChanged = impl.g(onNovusItem) or impl.i(item)
                                    var novusItemHandler = impl.T()
                                    if (novusItemChanged || novusItemHandler === empty) {
                                        novusItemHandler = ItemAction(onNovusItem, item, 2)
                                        impl.q0(novusItemHandler)
                                    }
                                    val onNovusSecondary = fourthFieldOrOnNovusSecondary as ((Any?) -> Any?)?
                                    val novusSecondaryChanged = impl.g(onNovusSecondary) or impl.i(item)
                                    var novusSecondaryHandler = impl.T()
                                    if (novusSecondaryChanged || novusSecondaryHandler === empty) {
                                        novusSecondaryHandler = ItemAction(onNovusSecondary, item, 3)
                                        impl.q0(novusSecondaryHandler)
                                    }
                                    val onNovusChange = thirdSelectionOrOnNovusChange as ((Any?, Any?, Any?) -> Any?)?
                                    val novusChangeChanged = impl.g(onNovusChange)
                                    var novusChangeHandler = impl.T()
                                    if (novusChangeChanged || novusChangeHandler === empty) {
                                        novusChangeHandler = CallbackAdapter(onNovusChange, 1)
                                        impl.q0(novusChangeHandler)
                                    }
                                    CartScreens.NovusItem(
                                        item, product, novusActionHandler as (Any?, Any?) -> Any?,
                                        novusItemHandler as (Any?) -> Any?, novusSecondaryHandler as (Any?) -> Any?,
                                        novusChangeHandler as (Any?, Any?, Any?) -> Any?, impl, 0
                                    )
                                }
                                // The flags false, true, false follow the same pattern as the
                                // r(false), r(true), r(false) calls that end the saved page's
                                // column after its loop.
                                ComposeHelpers.endGroups(impl, false, true, false)
                            }
                            impl.r(false)
                        }
                        impl.r(false)
                    }
                    // This balances the f0 call made when the cart page began, after its Loading,
                    // null or content branch has closed its own group.
                    impl.r(false)
                }
                // Both pager pages and the unknown-page path reach this Unit; every sub-branch has
                // already balanced its groups.
                Unit
            }
        }
    }
}
