/*
 * Acts as a two-argument callback whose behaviour is picked by the kind number set at
 * construction, with primary and secondary holding what that behaviour needs. Many kinds take a
 * composer and a changed Int and emit UI, running only when W returns true and otherwise calling
 * Z. Other kinds launch coroutines, prune scope maps, feed float or offset deltas through shared
 * Ref holders, measure layouts, fill a text selection menu, or push values into form elements. UI
 * branches keep each j0 paired with a later r(true) or a true flag of closeGroups, and each f0
 * with a later r(false), nested innermost first.
 */
package app.face

import android.app.RemoteAction
import android.content.Context
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.X_2
import androidx.compose.foundation.gestures.D1_2
import androidx.compose.foundation.gestures.a1_2
import androidx.compose.foundation.gestures.v_2
import androidx.compose.foundation.layout.A_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.m_2
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.y0_2
import androidx.compose.foundation.lazy.layout.P_2
import androidx.compose.foundation.lazy.layout.Q_2
import androidx.compose.foundation.text.selection.T
import androidx.compose.foundation.text.selection.g0_2
import androidx.compose.foundation.text.selection.s_2
import androidx.compose.foundation.w_2
import androidx.compose.material3.B2_2
import androidx.compose.material3.E2_2
import androidx.compose.material3.N1_2
import androidx.compose.material3.Q3_2
import androidx.compose.material3.V_2
import androidx.compose.material3.a6_2
import androidx.compose.material3.u5_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.D0_2
import androidx.compose.ui.layout.b0_2
import androidx.compose.ui.t_2
import app.actions.SubcomposeContentLambda
import app.actions.TextMenuLambda
import app.cart.ActionEnumMappings
import app.cart.CartNavigationLambda
import app.cart.CartState
import app.cart.CartTotalsCommitCoroutine
import app.cart.CartTotalsCoroutine
import app.cart.ComposableWrapper
import app.cart.ui.DelegatingAction
import app.checkout2.ClassifiedItem
import app.checks.Requirements
import app.collections.CollectionHelpers
import app.composition.ComposeOps
import app.composition.ComposerHandle
import app.composition.DerivedValue
import app.composition.RecomposeHandle
import app.composition.Remembers
import app.composition.ScopeEntry
import app.composition.ScopeMap
import app.composition.ScopeMaps
import app.composition.ScopeOwnerMarker
import app.composition.SlotValues
import app.core.Completed
import app.coroutines.CoroutineLauncher
import app.coroutines.ScopeHandle
import app.features.UiConfig
import app.flow4.AlertDialogState
import app.flow4.ClickAction
import app.flow4.DialogButton
import app.flow4.DialogComposables
import app.flow4.ThemeLocalProvider
import app.functions.Invokable0
import app.functions.Invokable2
import app.geometry.OffsetValue
import app.header.HeaderClickLambda
import app.history.HistoryContentLambda
import app.interaction.InteractionSourceHandle
import app.labels.ButtonLabel
import app.lambdas.ComposableBlock
import app.lambdas.ComposableBlocks
import app.lambdas.ScopeTracker
import app.listops.ListOps
import app.listops.MapSizing
import app.listops.NoEntries
import app.menu.TextMenuBuilder
import app.tallatro.nav.AppEndpoint
import app.navhost.NavHandle
import app.navhost.NavigatorEntry
import app.navigation.NavControllers
import app.nodes.NodeHelpers
import app.orders.ChoiceOption
import app.orders.MenuItem2
import app.orders.ReturnReason
import app.orders.StatusChoice
import app.palette.AppColors
import app.palette.AppTypography
import app.palette.ColorsLocal
import app.palette.TypographyLocal
import app.reasons.ReasonClickLambda
import app.scope.AppScope
import app.strings.StringCase
import app.style.TextAlignValue
import app.sync.SyncTarget
import app.text.TextRangeFactory
import app.text.TextRangeValue
import app.text.TextStyleSpec
import app.textmenu.SelectionMenu
import app.theme.AppTheme
import app.theme.BrandedTheme
import app.ui.components.ComponentKit
import app.ui.components.ReturnStepIndicator
import app.ui.components.ReturnsScreens
import app.ui.components.UpdatePosition
import app.ui.form.ElementKey
import app.ui.form.FieldElement
import app.ui.form.FormState
import app.uinode.NodeSetters
import app.unit.ConstraintsValue
import app.unit.DensityScope
import app.unit.LayoutDir
import app.vision.HistoryState
import com.velrevex.tallatro.R
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.model.feature.FeatureAction
import com.velrevex.tallatro.model.v2.store.Cart
import com.velrevex.tallatro.ui.activity.CartActivity
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.f2_2
import com.google.android.gms.internal.measurement.z1_2
import kotlin.jvm.internal.Ref

/**
 * Two-argument callback whose behaviour is chosen by [kind]: composable content,
 * gesture, measuring, text menu and form callbacks.
 */
class UiContentLambda(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : Invokable2 {

    /**
     * Builds a kind 10 instance with padding as primary and arrangement as secondary, which is
     * exactly where the kind 10 branch of invoke reads them when it sizes the three grid columns.
     */
    constructor(
        padding: y0_2,
        grid: androidx.compose.foundation.lazy.staggeredgrid.z_2,
        arrangement: m_2,
    ) : this(10, padding, arrangement)

    /**
     * Used for kind 21: draws primary as a section heading, a 4f spacer, then one ReturnsScreens
     * button per string in the secondary ArrayList. The position handed to each button comes from
     * its index: for three items, indices 0, 1 and 2 give FirstItem, Item and LastItem. A single
     * item gets FirstItem because the index 0 test comes first, and an empty list leaves only the
     * heading and the spacer.
     */
    private fun renderStringItems(o: Any?, o1: Any?): Any? {
        val composer = o as ComposerHandle
        val changed = o1 as Int
        // shouldRun is false only when the two lowest bits of changed equal 2: changed 2 or 6
        // gives false, while 0, 1 and 3 give true. It and the lowest bit go to W, and the body
        // runs only when W returns true; otherwise Z is the sole call. Every composable branch
        // below derives the same pair of values.
        val shouldRun = (changed and 3) != 2
        val skipBit = changed and 1
        val impl = composer as ComposerImpl
        if (impl.W(skipBit, shouldRun)) {
            val modifier = t_2.p0
            val fillWidth = N0_2.d(modifier, 1.0f)
            val columnPolicy = A_2.a(q.c, androidx.compose.ui.d_2.m, impl, 0)
            val keyHash = java.lang.Long.hashCode(impl.R)
            val locals = impl.m()
            val materialized = androidx.compose.ui.a_2.d(impl, fillWidth)
            val factory = NodeSetters.CONSTRUCTOR
            // When B() returns null, ComposeOps.invalidApplier is called; the NullPointerException
            // after it is thrown only if that call returns normally, so nothing below runs while
            // B() is null.
            if (impl.B() == null) {
                ComposeOps.invalidApplier()
                throw NullPointerException()
            }
            impl.j0()
            // Q picks between l with the factory and t0. Each such block in this class follows the
            // same sequence after j0: this choice, then the measure policy, locals, key hash and
            // modifier updates, and a new block should keep that sequence.
            if (impl.Q) {
                impl.l(factory)
            } else {
                impl.t0()
            }
            ComposeOps.update(impl, columnPolicy, NodeSetters.SET_MEASURE_POLICY)
            ComposeOps.update(impl, locals, NodeSetters.SET_LOCALS)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            // The key hash setter runs when Q is true or when T() returns a value other than
            // keyHash; an equal value skips it. keyHash is the Long R folded to an Int by
            // java.lang.Long.hashCode.
            if (impl.Q || impl.T() != keyHash) {
                NodeHelpers.setKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            ComposeOps.update(impl, materialized, NodeSetters.SET_MODIFIER)
            val headings = (impl.k(TypographyLocal.LOCAL) as AppTypography).headings
            ComponentKit.styledText(primary as String, null, 0L, null, 0, false, 0, 0, null, headings.sectionTitle, impl, 0, 510)
            androidx.compose.foundation.layout.c_2.h(impl, N0_2.e(modifier, 4f))
            // This f0 is matched by the r(false) after the loop, and the j0 above by the r(true)
            // after that, so the loop body must only add calls that are paired within each pass.
            impl.f0(-2019909967)
            // secondary must be an ArrayList of strings; an element of another type throws
            // ClassCastException at the cast for that item.
            val items = secondary as ArrayList<*>
            val iterator = items.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val item = iterator.next()
                val next = index + 1
                // index only turns negative if index + 1 overflows past Int.MAX_VALUE, so
                // throwIndexOverflow guards lists longer than that; the throw after it runs only
                // if the helper returns.
                if (index < 0) {
                    CollectionHelpers.throwIndexOverflow()
                    throw NullPointerException()
                }
                // With two items, index 0 is FirstItem and index 1 equals lastIndex and becomes
                // LastItem, so Item appears only when the list has three or more entries.
                ReturnsScreens.FedExEasyReturnsButton(
                    item as String,
                    if (index == 0) UpdatePosition.FirstItem
                    else if (index == CollectionHelpers.lastIndex(items)) UpdatePosition.LastItem
                    else UpdatePosition.Item,
                    null,
                    impl,
                    0
                )
                index = next
            }
            impl.r(false)
            impl.r(true)
        } else {
            impl.Z()
        }
        return Completed.VALUE
    }

    /**
     * Used for kind 22: one clickable row per ReturnReason entry in declaration order, each
     * holding a step indicator and the reason's title, with a divider between rows. primary is the
     * Function1 handed with each reason to ReasonClickLambda, and secondary is the currently
     * selected reason, or null when nothing is selected.
     */
    private fun renderItemRows(o: Any?, o1: Any?): Any? {
        val composer = o as ComposerHandle
        val changed = o1 as Int
        val shouldRun = (changed and 3) != 2
        val skipBit = changed and 1
        val impl = composer as ComposerImpl
        if (impl.W(skipBit, shouldRun)) {
            val modifier = t_2.p0
            val columnPolicy = A_2.a(q.c, androidx.compose.ui.d_2.m, impl, 0)
            val keyHash = java.lang.Long.hashCode(impl.R)
            val locals = impl.m()
            val materialized = androidx.compose.ui.a_2.d(impl, modifier)
            val factory = NodeSetters.CONSTRUCTOR
            if (impl.B() == null) {
                ComposeOps.invalidApplier()
                throw NullPointerException()
            }
            impl.j0()
            if (impl.Q) {
                impl.l(factory)
            } else {
                impl.t0()
            }
            ComposeOps.update(impl, columnPolicy, NodeSetters.SET_MEASURE_POLICY)
            ComposeOps.update(impl, locals, NodeSetters.SET_LOCALS)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            if (impl.Q || impl.T() != keyHash) {
                NodeHelpers.setKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            ComposeOps.update(impl, materialized, NodeSetters.SET_MODIFIER)
            impl.f0(354942046)
            val iterator = ReturnReason.entries.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val item = iterator.next()
                val next = index + 1
                if (index < 0) {
                    CollectionHelpers.throwIndexOverflow()
                    throw NullPointerException()
                }
                val reason = item as ReturnReason
                val fillWidth = N0_2.d(t_2.p0, 1.0f)
                val onSelect = primary as Function1<*, *>
                // The click lambda is rebuilt and passed to q0 when g reports a change for the
                // callback, e reports one for the reason's ordinal, or T() yields the EMPTY
                // sentinel; otherwise the object T() returned is reused. Kotlin's or on Booleans
                // evaluates both sides, so g and e are each called for every row whatever the
                // first returns.
                val changedRow = impl.g(onSelect) or impl.e(reason.ordinal)
                var rowClick = impl.T()
                val empty = SlotValues.EMPTY
                if (changedRow || rowClick === empty) {
                    // Tag 0 here and tag 1 for the indicator below give two separate lambdas for
                    // the same callback and reason, each cached through its own T() and q0 pair.
                    rowClick = ReasonClickLambda(onSelect, reason, 0)
                    impl.q0(rowClick)
                }
                val rowModifier = w_2.l(fillWidth, false, null, rowClick as Invokable0, 15)
                val verticalAlignment = androidx.compose.ui.d_2.k
                val rowPolicy = G0_2.a(q.a, verticalAlignment, impl, 48)
                val rowKeyHash = java.lang.Long.hashCode(impl.R)
                val rowLocals = impl.m()
                val rowMaterialized = androidx.compose.ui.a_2.d(impl, rowModifier)
                val rowFactory = NodeSetters.CONSTRUCTOR
                if (impl.B() == null) {
                    ComposeOps.invalidApplier()
                    throw NullPointerException()
                }
                impl.j0()
                if (impl.Q) {
                    impl.l(rowFactory)
                } else {
                    impl.t0()
                }
                ComposeOps.update(impl, rowPolicy, NodeSetters.SET_MEASURE_POLICY)
                ComposeOps.update(impl, rowLocals, NodeSetters.SET_LOCALS)
                val rowSetKeyHash = NodeSetters.SET_KEY_HASH
                if (impl.Q || impl.T() != rowKeyHash) {
                    NodeHelpers.setKeyHash(rowKeyHash, impl, rowKeyHash, rowSetKeyHash)
                }
                ComposeOps.update(impl, rowMaterialized, NodeSetters.SET_MODIFIER)
                // selected compares by identity, which for enum entries matches equality; a null
                // secondary leaves every indicator unselected, and otherwise exactly one row out
                // of all entries is selected.
                val selected = reason === secondary as ReturnReason?
                val changedRadio = impl.g(onSelect) or impl.e(reason.ordinal)
                var radioClick = impl.T()
                if (changedRadio || radioClick === empty) {
                    radioClick = ReasonClickLambda(onSelect, reason, 1)
                    impl.q0(radioClick)
                }
                ReturnStepIndicator.render(0, 4, impl, null, radioClick as Invokable0, selected)
                ComponentKit.styledText(G1_2.z0(impl, reason.titleRes), null, 0L, null, 0, false, 0, 0, null, null, impl, 0, 1022)
                impl.r(true)
                // Divider after every row except the last one
                if (CollectionHelpers.lastIndex(ReturnReason.entries) != index) {
                    // The two f0 keys differ so each outcome of the divider choice has its own
                    // key, and both end at the shared r(false) below.
                    impl.f0(-1190065322)
                    Q3_2.k(null, 0.0f, (impl.k(ColorsLocal.LOCAL) as AppColors).divider, impl, 0, 3)
                } else {
                    impl.f0(-1192584382)
                }
                impl.r(false)
                index = next
            }
            impl.r(false)
            impl.r(true)
        } else {
            impl.Z()
        }
        return Completed.VALUE
    }

    /**
     * Dispatches on kind. Most branches return Completed.VALUE; kinds 8, 9 and 10 return the
     * measuring result they build, and the else branch returns null when visibility did not
     * change. p1 and p2 are cast to the types each branch expects, so arguments meant for another
     * kind throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // EMPTY is compared by identity with what T() returns in the caching steps below; seeing
        // it forces a new value to be built and passed to q0.
        val empty = SlotValues.EMPTY
        val done = Completed.VALUE

        return when (kind) {
            // Kind 0: p1 is an index and p2 a Float; both go with the secondary SyncTarget into a
            // new UpdateCoroutine, which CoroutineLauncher.launch receives together with the
            // primary AppScope. A fresh block is built on every call, so two calls give two
            // launches.
            0 -> {
                val index = p1 as Int
                val value = p2 as Float
                val block = UpdateCoroutine(secondary as SyncTarget, value, index, null)
                CoroutineLauncher.launch(primary as AppScope, null, null, block, 3)
                done
            }
            // Kind 1: the controller from NavControllers.remember, built with no navigator
            // entries, is given to the activity and also passed to DelegatingAction.call with the
            // VisionScreeningHistory route. The screenings and details flows of the view model
            // state are collected into states and handed to HistoryContentLambda together with the
            // activity and the secondary value.
            1 -> {
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                val shouldRun = (3 and changed) != 2
                val impl = composer as ComposerImpl
                if (impl.W(changed and 1, shouldRun)) {
                    val navController = NavControllers.remember(arrayOf<NavigatorEntry>(), impl)
                    val activity = primary as VisionScreeningHistoryActivity
                    // bindNavController runs every time this body runs, so the activity holds the
                    // controller most recently returned by NavControllers.remember.
                    activity.bindNavController(navController)
                    val screenings = ComposeOps.collectAsState((activity.viewModel.state as HistoryState).screenings, impl, 0)
                    val details = ComposeOps.collectAsState((activity.viewModel.state as HistoryState).details, impl, 0)
                    DelegatingAction.call(
                        navController, AppEndpoint.VisionScreeningHistory.route, null, null, null, null, null, null, null, null,
                        HistoryContentLambda(activity, screenings, secondary as kotlin.jvm.internal.t_2, details, 2),
                        impl, 48, 0, 1020
                    )
                } else {
                    impl.Z()
                }
                done
            }
            // Kind 2: visits one slot value p2 at index p1. DerivedValue instances are collected
            // into the tracker and left in the map; RecomposeHandle instances are removed from the
            // secondary ScopeMap and released unless their owner is a ScopeOwnerMarker; ScopeEntry
            // instances are removed and disposed; any other value is left alone.
            2 -> {
                val index = p1 as Int
                val isDerived = p2 is DerivedValue
                val tracker = primary as ScopeTracker
                if (isDerived) {
                    tracker.derivedValues.add(p2 as DerivedValue)
                } else {
                    val isScope = p2 is RecomposeHandle
                    val scopes = secondary as ScopeMap
                    if (isScope) {
                        val scope = p2 as RecomposeHandle
                        if (scope.owner !is ScopeOwnerMarker) {
                            // Removal from the map comes before release here and before dispose
                            // below, so the map no longer lists the entry when those calls run.
                            ScopeMaps.remove(scopes, index, p2)
                            tracker.release(scope)
                        }
                    } else if (p2 is ScopeEntry) {
                        ScopeMaps.remove(scopes, index, p2)
                        p2.dispose()
                    }
                }
                done
            }
            // Kind 3: shows the Cart route on the primary NavHandle. The CartNavigationLambda with
            // tag 13 wrapping the secondary CartActivity is cached; a change reported by i for the
            // activity, or EMPTY from T(), makes a new one.
            3 -> {
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as ComposerImpl
                if (impl.W(skipBit, shouldRun)) {
                    val route = AppEndpoint.Cart.route
                    val activity = secondary as CartActivity
                    val changedActivity = impl.i(activity)
                    var remembered = impl.T()
                    if (changedActivity || remembered === empty) {
                        remembered = CartNavigationLambda(activity, 13)
                        impl.q0(remembered)
                    }
                    val onAction = remembered as Function1<*, *>
                    DelegatingAction.call(
                        primary as NavHandle, route, null, null, null, null, null, null, null, null,
                        onAction, impl, 48, 0, 1020
                    )
                } else {
                    impl.Z()
                }
                done
            }
            // Kind 4: both enums are mapped through ActionEnumMappings tables indexed by ordinal.
            // Feature value 1 with action value 1 launches CartTotalsCoroutine, feature value 2
            // with action value 1 launches CartTotalsCommitCoroutine, each on the value from
            // r0_2.g(cartState). Feature value 1 with another action, or a feature value other
            // than 1 or 2, just returns done; feature value 2 with another action throws
            // NoWhenBranchMatchedException.
            4 -> {
                val feature = p1 as Feature
                val action = p2 as FeatureAction
                val cartState = primary as CartState
                // config is the UiConfig stored for this feature in the current feature-state map,
                // or null when the map has no entry, and that null is passed on unchanged to
                // either coroutine.
                val config = (cartState.featureState().value as Map<*, *>)[feature] as UiConfig?
                val featureBranch = ActionEnumMappings.`$EnumSwitchMapping$3`[feature.ordinal]
                val scaffold = secondary as V_2
                when (featureBranch) {
                    1 -> when (ActionEnumMappings.`$EnumSwitchMapping$2`[action.ordinal]) {
                        1 -> {
                            CoroutineLauncher.launch(
                                androidx.lifecycle.r0_2.g(cartState), null, null,
                                CartTotalsCoroutine(cartState, scaffold, config, null), 3
                            )
                            return done
                        }
                        else -> return done
                    }
                    2 -> when (ActionEnumMappings.`$EnumSwitchMapping$2`[action.ordinal]) {
                        1 -> {
                            CoroutineLauncher.launch(
                                androidx.lifecycle.r0_2.g(cartState), null, null,
                                CartTotalsCommitCoroutine(cartState, scaffold, config, null), 3
                            )
                            return done
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    else -> {}
                }
                done
            }
            // Kind 5: passes both floats to a on the primary, then stores x in the secondary
            // FloatRef. Because the store comes second, the ref still holds the x of the previous
            // call while a runs; y is not kept.
            5 -> {
                val x = p1 as Float
                val y = p2 as Float
                (primary as v_2).a(x, y)
                (secondary as Ref.FloatRef).element = x
                done
            }
            // Kind 6: the FloatRef holds the last accounted value; the delta since it goes to f
            // and only what f returns is added. Example: last 10 and value 25 give delta 15; if f
            // returns 12 the ref becomes 22, so a next value of 30 yields delta 8, which again
            // includes the 3 left over.
            6 -> {
                val value = p1 as Float
                val previous = primary as Ref.FloatRef
                val last = previous.element
                previous.element = (secondary as a1_2).f(value - last) + last
                done
            }
            // Kind 7: p1 is a running offset and the LongRef holds the part already consumed, both
            // as packed OffsetValue longs. Only the difference goes to a on the secondary, and its
            // return is added to the ref. Example: ref (5, 0) and p1 (12, 0) give remaining (7,
            // 0); if a returns (4, 0) the ref becomes (9, 0), and a next p1 of (15, 0) passes (6,
            // 0).
            7 -> {
                val delta = p1 as OffsetValue
                val packed = delta.packed
                val total = primary as Ref.LongRef
                val remaining = OffsetValue.minus(packed, total.element)
                val consumed = (secondary as D1_2).a(remaining)
                total.element = OffsetValue.plus(total.element, consumed)
                done
            }
            // Kind 8: builds a z_2 from the scope and constraints, wraps it with the secondary
            // content in SubcomposeContentLambda tag 13 and a ComposableBlock with a fixed key,
            // gets measurables from i0 with done as its first argument, and returns what a on the
            // primary produces from the scope, those measurables and the same constraints.
            8 -> {
                val scope = p1 as D0_2
                val constraints = p2 as ConstraintsValue
                val measureScope = androidx.compose.foundation.layout.z_2(scope, constraints.value)
                val content = SubcomposeContentLambda(13, secondary as ComposableBlock, measureScope)
                val measurables = scope.i0(done, ComposableBlock(-431986394, content, true))
                (primary as b0_2).a(scope, measurables, constraints.value)
            }
            // Kind 9: wraps the primary and the scope in a Q_2 and returns what a on the secondary
            // gives for that wrapper and the raw constraints value.
            9 -> {
                val scope = p1 as D0_2
                val constraints = p2 as ConstraintsValue
                val layoutScope = Q_2(primary as androidx.compose.foundation.lazy.layout.L_2, scope)
                val value = constraints.value
                (secondary as P_2).a(layoutScope, value)
            }
            10 -> {
                val density = p1 as DensityScope
                val constraints = p2 as ConstraintsValue
                // Requirements.raise receives the message below whenever maxWidth equals
                // Int.MAX_VALUE.
                if (ConstraintsValue.maxWidth(constraints.value) == Int.MAX_VALUE) {
                    Requirements.raise("LazyVerticalStaggeredGrid's width should be bound by parent.")
                }
                val layoutDirection = LayoutDir.Ltr
                val padding = primary as y0_2
                val start = androidx.compose.foundation.layout.c_2.q(padding, layoutDirection)
                val horizontalPadding = androidx.compose.foundation.layout.c_2.p(padding, layoutDirection) + start
                // availableWidth is the max width minus the start and end padding, both read with
                // Ltr and rounded once as a sum; contentWidth then removes two rounded spacings,
                // one per gap between the three columns.
                val availableWidth = ConstraintsValue.maxWidth(constraints.value) - density.roundToPx(horizontalPadding)
                val arrangement = secondary as m_2
                val contentWidth = availableWidth - density.roundToPx(arrangement.getSpacing_D9Ej5fM()) * 2
                // Three equal columns, the remainder goes one pixel each to the first columns
                val size = contentWidth / 3
                // Example: max width 1000, padding rounding to 40 and spacing rounding to 8 give
                // availableWidth 960 and contentWidth 944, so size 314 and remainder 2, and the
                // sizes become 315, 315 and 314, summing back to 944.
                val remainder = contentWidth % 3
                val sizes = IntArray(3)
                for (index in 0 until 3) {
                    // A negative contentWidth ends with all three sizes 0: -5 gives size -1,
                    // caught by the size check, while -2 gives size 0 and remainder -2, which no
                    // index is below.
                    sizes[index] = if (size < 0) 0 else (if (index < remainder) 1 else 0) + size
                }
                val positions = IntArray(3)
                // positions starts as three zeros and is handed to a on the arrangement together
                // with availableWidth rather than contentWidth; the same array is then returned
                // with sizes in a new v_2.
                arrangement.a(density, availableWidth, sizes, LayoutDir.Ltr, positions)
                androidx.compose.foundation.lazy.staggeredgrid.v_2(positions, sizes)
            }
            // Kind 11: same bookkeeping as kind 6, with f on the pager's a giving the consumed
            // part. Example: ref 4 and value 10 give delta 6; a return of 6 makes the ref 10,
            // while a return of 0 leaves it at 4 so the whole 6 is included again next time.
            11 -> {
                val value = p1 as Float
                val previous = primary as Ref.FloatRef
                val delta = value - previous.element
                val consumed = (secondary as androidx.compose.foundation.pager.z_2).a.f(delta)
                previous.element += consumed
                done
            }
            // Kind 12: fills the text menu for the primary manager's selection. Classified items
            // are added only when a cached classification exists for exactly this text and range;
            // the TextMenuLambda items are added on every path, and SelectionMenu defaults follow
            // whenever both text and range are known. Example order with three actions: classified
            // item 0, the TextMenuLambda items, classified items 1 and 2, then the selection
            // defaults.
            12 -> {
                val menu = p1 as TextMenuBuilder
                val context = p2 as Context
                val manager = primary as g0_2
                val editable = manager.m.value as Boolean
                val annotated = manager.l()
                val text: String?
                if (annotated != null) {
                    text = annotated.text
                } else {
                    text = null
                }
                val selectionRange = manager.w
                val range: TextRangeValue?
                if (selectionRange != null) {
                    val mapper = manager.b
                    val packed = selectionRange.packed
                    // The selection is a packed long with the first offset in the upper 32 bits
                    // and the second in the lower 32; each is mapped with toTransformed and packed
                    // again in the same order, so a range of 3 and 7 is stored as (3 shl 32) or 7
                    // before both are mapped.
                    val transformed = TextRangeFactory.pack(
                        mapper.toTransformed((packed shr 32).toInt()),
                        mapper.toTransformed((packed and 0xffffffffL).toInt())
                    )
                    range = TextRangeValue(transformed)
                } else {
                    range = null
                }
                val classifier = manager.j
                val defaultItems = TextMenuLambda(manager, secondary as ScopeHandle, context, 20)
                val menuLocal = androidx.compose.foundation.text.selection.t_2.a
                // Any missing text or range, or a classifier that is null or not an s_2, sends the
                // call to the else branch with no classified items.
                if (text != null && range != null && classifier != null && classifier is s_2) {
                    val classifierState = classifier
                    val lock = classifierState.e
                    val classification: TextClassification?
                    if (!lock.tryLock(null)) {
                        classification = null
                    } else {
                        // Reuse the cached classification only for the same text and selection
                        val value = classifierState.g.value as T?
                        if (value != null) {
                            val packed = value.b
                            // Both the packed range and the text must match, so a new selection in
                            // the same text, or the same offsets in edited text, both miss the
                            // cache.
                            if (TextRangeValue.samePacked(range.packed, packed) && text == value.a) {
                                classification = value.c
                            } else {
                                classification = null
                            }
                        } else {
                            classification = null
                        }
                        lock.unlock(null)
                    }
                    if (classification == null) {
                        defaultItems.invoke(menu)
                    } else {
                        // With at least one action, item index 0 goes first; with none, an item
                        // with -1 is added only when the classification has an icon or a non-empty
                        // label and also an intent or click listener, and otherwise no classified
                        // item comes before the TextMenuLambda items.
                        val noActions = (classification.actions as Collection<*>).isEmpty()
                        val host = classifierState.h
                        if (!noActions) {
                            menu.items.add(ClassifiedItem(host, classification, 0))
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                            (classification.intent != null || classification.onClickListener != null)
                        ) {
                            menu.items.add(ClassifiedItem(host, classification, -1))
                        }
                        defaultItems.invoke(menu)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        // Items are added from index 1 on because index 0 was already added above
                        // whenever the list is not empty; with no actions the loop adds nothing.
                        for (index in 0 until size) {
                            val action = actions[index]
                            if (index > 0) {
                                menu.items.add(ClassifiedItem(host, classification, index))
                            }
                        }
                    }
                    // The selection defaults come after every classified item and receive the
                    // transformed range.
                    SelectionMenu.addDefaultItems(menu, context, editable, text, range.packed)
                } else {
                    // Without the classified path only the TextMenuLambda items are certain; the
                    // selection defaults still need both text and a range.
                    defaultItems.invoke(menu)
                    if (text != null && range != null) {
                        SelectionMenu.addDefaultItems(menu, context, editable, text, range.packed)
                    }
                }
                done
            }
            // Kind 13: hands the theme's color scheme, material typography and the secondary
            // content wrapped in ComposableWrapper tag 2 to E2_2.a. The cast to BrandedTheme means
            // any other AppTheme throws ClassCastException.
            13 -> {
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                val shouldRun = (3 and changed) != 2
                val skipBit = changed and 1
                val impl = composer as ComposerImpl
                if (impl.W(skipBit, shouldRun)) {
                    val theme = (primary as AppTheme) as BrandedTheme
                    E2_2.a(
                        theme.colors.scheme, null, theme.typography.material as a6_2,
                        ComposableBlocks.remember(-1362562599, ComposableWrapper(secondary as ComposableBlock, 2), impl),
                        impl, 3072, 2
                    )
                } else {
                    impl.Z()
                }
                done
            }
            // Kind 14: draws the label of the primary MenuItem2 with the price text style. The
            // colour is read from the secondary LongRef when this body runs, so a later change to
            // that ref is not seen until the body runs again.
            14 -> {
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                val shouldRun = (3 and changed) != 2
                val skipBit = changed and 1
                val impl = composer as ComposerImpl
                if (impl.W(skipBit, shouldRun)) {
                    val label = G1_2.z0(impl, (primary as MenuItem2).labelResId)
                    val style = (ThemeLocalProvider.current(impl) as BrandedTheme).typography.price as TextStyleSpec
                    u5_2.b(
                        label, null, (secondary as Ref.LongRef).element, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, impl, 0, 0, 65530
                    )
                } else {
                    impl.Z()
                }
                done
            }
            // Kind 15: lays out an AlertDialogState as a column on the dialog background with
            // corner radius 14, an optional title, then either the message or the custom content,
            // then a row of buttons. The secondary Function1 is paired with each button in an X_2
            // lambda with tag 9.
            15 -> {
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val impl = composer as ComposerImpl
                if (impl.W(changed and 1, shouldRun)) {
                    val modifier = t_2.p0
                    val background = (ThemeLocalProvider.current(impl) as BrandedTheme).colors.dialogBackground
                    val cornerRadius = 14f
                    val columnModifier = androidx.compose.foundation.layout.c_2.K(
                        w_2.g(modifier, background, androidx.compose.foundation.shape.e_2.b(cornerRadius)),
                        0.0f, 10f, 0.0f, 0.0f, 13
                    )
                    val verticalArrangement = q.c
                    val horizontalAlignment = androidx.compose.ui.d_2.m
                    val columnPolicy = A_2.a(verticalArrangement, horizontalAlignment, impl, 0)
                    val keyHash = java.lang.Long.hashCode(impl.R)
                    val locals = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(impl, columnModifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    if (impl.B() == null) {
                        ComposeOps.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.j0()
                    if (impl.Q) {
                        impl.l(factory)
                    } else {
                        impl.t0()
                    }
                    val setPolicy = NodeSetters.SET_MEASURE_POLICY
                    ComposeOps.update(impl, columnPolicy, setPolicy)
                    val setLocals = NodeSetters.SET_LOCALS
                    ComposeOps.update(impl, locals, setLocals)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (impl.Q || impl.T() != keyHash) {
                        NodeHelpers.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.SET_MODIFIER
                    ComposeOps.update(impl, materialized, setModifier)
                    val dialog = primary as AlertDialogState
                    val title = dialog.title
                    val verticalAlignment = androidx.compose.ui.d_2.j
                    // A null title still goes through an f0 and r(false) pair with its own key, so
                    // both outcomes keep the same call structure.
                    if (title == null) {
                        impl.f0(1141322156)
                        impl.r(false)
                    } else {
                        impl.f0(1141322157)
                        val fillWidth = N0_2.d(modifier, 1.0f)
                        val startPadding = 16f
                        val endPadding = 16f
                        val titleModifier = N0_2.t(
                            N0_2.v(
                                androidx.compose.foundation.layout.c_2.K(fillWidth, startPadding, 0.0f, endPadding, cornerRadius, 2),
                                horizontalAlignment, 2
                            ),
                            verticalAlignment, 2
                        )
                        val titleStyle = ((ThemeLocalProvider.current(impl) as BrandedTheme).typography.material as a6_2).f
                        u5_2.b(
                            title, titleModifier, (ThemeLocalProvider.current(impl) as BrandedTheme).colors.scheme.q, 0L,
                            null, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, impl,
                            48, 0, 65016
                        )
                        impl.r(false)
                    }
                    // content is invoked only when message is null, so a dialog with both a
                    // message and content draws the message alone; content receives impl and a
                    // changed value of 0.
                    if (dialog.message == null) {
                        impl.f0(1141917171)
                        val zero: Int = 0
                        dialog.content.invoke(impl, zero)
                        impl.r(false)
                    } else {
                        impl.f0(1141990672)
                        val fillWidth = N0_2.d(modifier, 1.0f)
                        val vertical = 8f
                        val horizontal = 16f
                        val messageModifier = N0_2.v(
                            androidx.compose.foundation.layout.c_2.J(fillWidth, horizontal, vertical, horizontal, vertical),
                            androidx.compose.ui.d_2.n, 2
                        )
                        val messageStyle = ((ThemeLocalProvider.current(impl) as BrandedTheme).typography.material as a6_2).h
                        val messageColor = (ThemeLocalProvider.current(impl) as BrandedTheme).colors.scheme.q
                        val align = TextAlignValue(3)
                        u5_2.b(
                            dialog.message, messageModifier, messageColor, 0L, null, null, null, 0L, null, align, 0L, 0,
                            false, 0, 0, null, messageStyle, impl, 0, 0, 65016
                        )
                        impl.r(false)
                    }
                    val gap = 8f
                    val rowModifier = N0_2.d(androidx.compose.foundation.layout.c_2.K(modifier, gap, 40f, gap, 0.0f, 8), 1.0f)
                    val rowPolicy = G0_2.a(q.b, verticalAlignment, impl, 6)
                    val rowKeyHash = java.lang.Long.hashCode(impl.R)
                    val rowLocals = impl.m()
                    val rowMaterialized = androidx.compose.ui.a_2.d(impl, rowModifier)
                    if (impl.B() == null) {
                        ComposeOps.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.j0()
                    if (impl.Q) {
                        // The row block reuses the factory and setter values taken for the column,
                        // since both blocks use the same CONSTRUCTOR and NodeSetters entries.
                        impl.l(factory)
                    } else {
                        impl.t0()
                    }
                    ComposeOps.update(impl, rowPolicy, setPolicy)
                    ComposeOps.update(impl, rowLocals, setLocals)
                    if (impl.Q || impl.T() != rowKeyHash) {
                        NodeHelpers.setKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    ComposeOps.update(impl, rowMaterialized, setModifier)
                    impl.f0(-1809151365)
                    // Buttons appear in list order; each click lambda is rebuilt when g or e
                    // report a change for the callback or the button's ordinal, or when T() yields
                    // EMPTY.
                    for (button in dialog.buttons as List<DialogButton>) {
                        val onButton = secondary as Function1<*, *>
                        val changedButton = impl.g(onButton) or impl.e(button.ordinal)
                        var remembered = impl.T()
                        if (changedButton || remembered === empty) {
                            remembered = X_2(9, onButton, button)
                            impl.q0(remembered)
                        }
                        Q3_2.p(
                            remembered as Invokable0, null, false, null, null, null, null, null, null,
                            ComposableBlocks.remember(725113563, ButtonLabel(17, button), impl), impl, 805306368, 510
                        )
                    }
                    // closeGroups receives false, true, true, lining up with the still-open f0 for
                    // the buttons and then the two j0 calls for the row and the column.
                    NodeHelpers.closeGroups(impl, false, true, true)
                } else {
                    impl.Z()
                }
                done
            }
            // Kind 16: a confirm button whose X_2 lambda with tag 8 binds the primary state and
            // the secondary callback; it is rebuilt when g reports a change for either one or T()
            // yields EMPTY, and the button content is DialogComposables.confirmContent.
            16 -> {
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as ComposerImpl
                if (impl.W(skipBit, shouldRun)) {
                    val state = primary as N1_2
                    val changedState = impl.g(state)
                    val onResult = secondary as Function1<*, *>
                    val changedAny = changedState or impl.g(onResult)
                    var remembered = impl.T()
                    if (changedAny || remembered === empty) {
                        remembered = X_2(8, state, onResult)
                        impl.q0(remembered)
                    }
                    Q3_2.p(
                        remembered as Invokable0, null, false, null, null, null, null, null, null,
                        DialogComposables.confirmContent, impl, 805306368, 510
                    )
                } else {
                    impl.Z()
                }
                done
            }
            // Kind 17: a full-width box on the header background holding a 40f-high clickable row,
            // whose click is the primary Invokable0 wrapped in ClickAction tag 21. The title in
            // the row depends on whether the secondary Cart is present.
            17 -> {
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val impl = composer as ComposerImpl
                if (impl.W(changed and 1, shouldRun)) {
                    val modifier = t_2.p0
                    val boxModifier = w_2.g(
                        N0_2.d(modifier, 1.0f), (impl.k(ColorsLocal.LOCAL) as AppColors).headerBackground,
                        androidx.compose.ui.graphics.z_2.a
                    )
                    val boxPolicy = androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.d_2.e, false)
                    val keyHash = java.lang.Long.hashCode(impl.R)
                    val locals = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(impl, boxModifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    if (impl.B() == null) {
                        ComposeOps.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.j0()
                    if (impl.Q) {
                        impl.l(factory)
                    } else {
                        impl.t0()
                    }
                    val setPolicy = NodeSetters.SET_MEASURE_POLICY
                    ComposeOps.update(impl, boxPolicy, setPolicy)
                    val setLocals = NodeSetters.SET_LOCALS
                    ComposeOps.update(impl, locals, setLocals)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (impl.Q || impl.T() != keyHash) {
                        NodeHelpers.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.SET_MODIFIER
                    ComposeOps.update(impl, materialized, setModifier)
                    val rowBase = N0_2.e(N0_2.d(modifier, 1.0f), 40f)
                    val onClick = primary as Invokable0
                    val changedClick = impl.g(onClick)
                    var remembered = impl.T()
                    if (changedClick || remembered === empty) {
                        remembered = ClickAction(21, onClick)
                        impl.q0(remembered)
                    }
                    val rowModifier = w_2.l(rowBase, false, null, remembered as Invokable0, 15)
                    val verticalAlignment = androidx.compose.ui.d_2.k
                    val rowPolicy = G0_2.a(q.e, verticalAlignment, impl, 54)
                    val rowKeyHash = java.lang.Long.hashCode(impl.R)
                    val rowLocals = impl.m()
                    val rowMaterialized = androidx.compose.ui.a_2.d(impl, rowModifier)
                    if (impl.B() == null) {
                        ComposeOps.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.j0()
                    if (impl.Q) {
                        impl.l(factory)
                    } else {
                        impl.t0()
                    }
                    ComposeOps.update(impl, rowPolicy, setPolicy)
                    ComposeOps.update(impl, rowLocals, setLocals)
                    if (impl.Q || impl.T() != rowKeyHash) {
                        NodeHelpers.setKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    ComposeOps.update(impl, rowMaterialized, setModifier)
                    val cart = secondary as Cart?
                    if (cart == null) {
                        impl.f0(-1169002743)
                        val title = G1_2.z0(impl, R.string.cart_otc_title)
                        val body = (impl.k(TypographyLocal.LOCAL) as AppTypography).body
                        ComponentKit.styledText(title, null, Color.e, null, 0, false, 0, 0, null, body.cartTitle, impl, 384, 506)
                        impl.r(false)
                    } else {
                        impl.f0(-1168692681)
                        val builder = StringBuilder()
                            .append(G1_2.z0(impl, R.string.cart_otc_title_user)).append(' ')
                        val firstName = cart.user.firstName
                        val title = builder.append(if (firstName != null) StringCase.capitalize(firstName) else null).toString()
                        val body = (impl.k(TypographyLocal.LOCAL) as AppTypography).body
                        ComponentKit.styledText(title, null, Color.e, null, 0, false, 0, 0, null, body.cartTitle, impl, 384, 506)
                        impl.r(false)
                    }
                    // These two r(true) calls pair with the row's j0 and then the box's j0,
                    // innermost first.
                    impl.r(true)
                    impl.r(true)
                } else {
                    impl.Z()
                }
                done
            }
            // Kind 18: a column of ChoiceOption rows from the primary list, each an icon and label
            // row whose X_2 lambda with tag 17 binds the secondary callback and the option. A
            // 16f-indented divider follows every row but the last, so an empty list yields the
            // bare column and a single option yields no divider.
            18 -> {
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as ComposerImpl
                if (impl.W(skipBit, shouldRun)) {
                    val modifier = t_2.p0
                    val columnPolicy = A_2.a(q.c, androidx.compose.ui.d_2.m, impl, 0)
                    val keyHash = java.lang.Long.hashCode(impl.R)
                    val locals = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(impl, modifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    if (impl.B() == null) {
                        ComposeOps.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.j0()
                    if (impl.Q) {
                        impl.l(factory)
                    } else {
                        impl.t0()
                    }
                    ComposeOps.update(impl, columnPolicy, NodeSetters.SET_MEASURE_POLICY)
                    ComposeOps.update(impl, locals, NodeSetters.SET_LOCALS)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (impl.Q || impl.T() != keyHash) {
                        NodeHelpers.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeOps.update(impl, materialized, NodeSetters.SET_MODIFIER)
                    impl.f0(-1782161144)
                    val options = primary as List<*>
                    val optionList = options
                    var index = 0
                    for (item in options) {
                        val next = index + 1
                        if (index < 0) {
                            CollectionHelpers.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        val option = item as ChoiceOption
                        val iconRes = option.iconRes
                        val onSelect = secondary as Function1<*, *>
                        val changedOption = impl.g(onSelect) or impl.e(option.ordinal)
                        var remembered = impl.T()
                        if (changedOption || remembered === empty) {
                            remembered = X_2(17, onSelect, option)
                            impl.q0(remembered)
                        }
                        val onClick = remembered as Invokable0
                        ComponentKit.iconTextRow(iconRes, null, option.label, onClick, impl, 0, 2)
                        if (index != CollectionHelpers.lastIndex(optionList)) {
                            impl.f0(-1572247374)
                            Q3_2.k(
                                androidx.compose.foundation.layout.c_2.I(t_2.p0, 16f, 0.0f, 2), 0.0f,
                                (impl.k(ColorsLocal.LOCAL) as AppColors).divider, impl, 6, 2
                            )
                        } else {
                            impl.f0(-1576185459)
                        }
                        impl.r(false)
                        index = next
                    }
                    impl.r(false)
                    impl.r(true)
                } else {
                    impl.Z()
                }
                done
            }
            // Kind 19: shows the primary StatusChoice's icon tinted with the selected colour when
            // the secondary is the same entry and with the unselected colour otherwise; each tint
            // choice has its own f0 key.
            19 -> {
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as ComposerImpl
                if (impl.W(skipBit, shouldRun)) {
                    val status = primary as StatusChoice
                    val icon = z1_2.D(status.iconRes, impl, 0)
                    val tint: Long
                    if ((secondary as StatusChoice) === status) {
                        impl.f0(1907909850)
                        tint = (impl.k(ColorsLocal.LOCAL) as AppColors).selected
                        impl.r(false)
                    } else {
                        impl.f0(1907994201)
                        tint = (impl.k(ColorsLocal.LOCAL) as AppColors).unselected
                        impl.r(false)
                    }
                    B2_2.a(icon, null, null, tint, impl, 48, 4)
                } else {
                    impl.Z()
                }
                done
            }
            // Kind 20: a clickable box holding either the app logo at size 100 or the secondary
            // string as a screen title. The interaction source is the value T() gives unless that
            // is EMPTY, in which case Remembers.interactionSource supplies one; the click wraps
            // the primary in HeaderClickLambda tag 28.
            20 -> {
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as ComposerImpl
                if (impl.W(skipBit, shouldRun)) {
                    val stored = impl.T()
                    val interactions = (if (stored === empty) Remembers.interactionSource(impl) else stored) as InteractionSourceHandle
                    val modifier = t_2.p0
                    val onClick = primary as Invokable0
                    val changedClick = impl.g(onClick)
                    var remembered = impl.T()
                    if (changedClick || remembered === empty) {
                        remembered = HeaderClickLambda(28, onClick)
                        impl.q0(remembered)
                    }
                    val clickable = w_2.j(modifier, interactions, null, false, null, remembered as Invokable0, 28)
                    val boxPolicy = androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.d_2.a, false)
                    val keyHash = java.lang.Long.hashCode(impl.R)
                    val locals = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(impl, clickable)
                    val factory = NodeSetters.CONSTRUCTOR
                    if (impl.B() == null) {
                        ComposeOps.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.j0()
                    if (impl.Q) {
                        impl.l(factory)
                    } else {
                        impl.t0()
                    }
                    ComposeOps.update(impl, boxPolicy, NodeSetters.SET_MEASURE_POLICY)
                    ComposeOps.update(impl, locals, NodeSetters.SET_LOCALS)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (impl.Q || impl.T() != keyHash) {
                        NodeHelpers.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeOps.update(impl, materialized, NodeSetters.SET_MODIFIER)
                    val title = secondary as String?
                    if (title == null) {
                        impl.f0(-1998589424)
                        val logo = f2_2.v0(impl, R.drawable.ic_tallatro_main_logo)
                        val center = androidx.compose.ui.d_2.e
                        w_2.d(logo, N0_2.n(modifier, 100f), center, null, impl, 3504, 112)
                        impl.r(false)
                    } else {
                        impl.f0(-1998290956)
                        ComponentKit.styledText(
                            title, null, 0L, null, 0, false, 0, 0, null,
                            (impl.k(TypographyLocal.LOCAL) as AppTypography).headings.screenTitle, impl, 0, 510
                        )
                        impl.r(false)
                    }
                    impl.r(true)
                } else {
                    impl.Z()
                }
                done
            }
            21 -> renderStringItems(p1, p2)
            22 -> renderItemRows(p1, p2)
            else -> {
                // Any kind outside 0 to 22 syncs a form with a visibility flag: p1 holds the
                // fields and p2 the new flag. When p2 matches formState.shown, visible becomes
                // null and nothing is pushed; otherwise shown takes p2. A null p2 while shown is
                // true or false clears shown yet pushes nothing, because visible is then null.
                val fields = p1 as List<*>
                var visible = p2 as Boolean?
                val formState = primary as FormState
                if (visible != formState.shown) {
                    formState.shown = visible
                } else {
                    visible = null
                }
                // elements is the header, unless headerHidden is set or the header is null,
                // followed by the fields; the loop below casts this list to ArrayList, so
                // ListOps.plus has to return one.
                val elements = ListOps.plus(
                    CollectionHelpers.listOfNotNull(if (!formState.headerHidden) formState.header else null),
                    fields
                )
                var values = secondary
                var result: Completed? = null
                // Push the values to every element only when the visibility changed
                if (visible != null) {
                    // Showing pushes the secondary values, or NoEntries when they are null. Hiding
                    // ignores secondary and builds a map over the fieldDefaults keys: the
                    // DIRECT_KEY entry keeps its default, while every other key takes its current
                    // fieldValues entry, or an empty string when there is none.
                    if (visible) {
                        if (values == null) {
                            values = NoEntries.INSTANCE
                        }
                    } else {
                        val defaults = formState.fieldDefaults
                        // LinkedHashMap keeps the fieldDefaults iteration order in the map handed
                        // to every element.
                        val map = LinkedHashMap<Any?, Any?>(MapSizing.capacityFor(defaults.size))
                        values = map
                        for (entry in defaults.entries) {
                            val key = entry.key
                            var value: String?
                            if (entry.key == ElementKey.DIRECT_KEY) {
                                value = entry.value as String?
                            } else {
                                value = formState.fieldValues[entry.key] as String?
                                if (value == null) {
                                    value = ""
                                }
                            }
                            map.put(key, value)
                        }
                    }
                    for (element in elements as ArrayList<FieldElement>) {
                        // Every element, header included, receives the same values map.
                        element.applyValues(values as Map<*, *>)
                    }
                    result = done
                }
                // The result is done after a push and null when the visibility flag did not
                // change.
                result
            }
        }
    }
}
