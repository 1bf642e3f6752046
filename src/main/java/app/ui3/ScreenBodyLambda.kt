/*
 * Draws one of four screen bodies chosen by `variant`. Variant 0 emits an entry for each string in
 * an ApiReply, variant 1 a top-bar row with optional navigation and profile buttons, variant 2 a
 * scrolling menu column of five item sections, and any other value an error, loading or list view
 * from a MultiLambdaState. What `callback`, `primary`, `secondary` and `tertiary` hold depends on
 * the variant, and invoke casts them to the types that variant expects, so a mismatched
 * construction fails only when the body is first drawn. Each branch does its work only when impl.W
 * returns true and otherwise calls impl.Z. Click lambdas are rebuilt only when their inputs change
 * or nothing was stored yet.
 */
package app.ui3

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.material3.Q3_2
import androidx.compose.material3.X_2
import androidx.compose.material3.l4_2
import androidx.compose.material3.w0_2
import androidx.compose.material3.y0_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import app.cart.FormSubmitAction
import app.cart.ui.ActionDispatcher
import app.cart.ui.menuSection
import app.checkout.CheckoutScreenContent
import app.content.ContentLambda
import app.dispatch3.MultiLambda
import app.flow4.loadingScreen
import app.flow4.navigationIcon
import app.lazy.LazyListKit
import app.tallatro.event.TopBarBuilder
import app.tallatro.state.FilterStateMarker
import app.menu.MenuItem
import app.node.ComposeNodeConstructors
import app.outline.KeyHashOutline
import app.runtime.ComposeUtils
import app.runtime.ComposerEmpty
import app.runtime.MutableState
import app.state.MultiLambdaState
import app.ui.components.ComponentKit
import app.ui.components.ScreenKit
import app.util.ComposableLambdaFactory
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply

// Composable body shared by several screens; `variant` selects which one is drawn.
class ScreenBodyLambda(
    @JvmField val variant: Int,
    @JvmField val callback: Function<*>,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the variant 2 menu screen. onItemClick becomes callback, and modifier, title and
     * subtitle fill primary, secondary and tertiary, which variant 2 reads as the column's base
     * modifier and the header's two strings, in that order.
     */
    constructor(modifier: androidx.compose.ui.t_2, title: String, subtitle: String, onItemClick: Function1<*, *>) :
        this(2, onItemClick, modifier, title, subtitle)

    /**
     * Needed because invoke casts to List<String> and to lambda types whose type arguments are not
     * checked at runtime. A list holding a non-String element passes the cast and fails only where
     * that element is used as a String.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Compared by identity with every value read from impl.T(). A match means no lambda was
        // stored yet, so one is built even when no input reported a change.
        val empty = ComposerEmpty.EMPTY
        when (variant) {
            0 -> {
                // Dropdown menu items built from the reply's list
                val changed = p3 as Int
                // 0x11 is 16 plus 1. For changed = 16 the masked value is 16 and needsUpdate is
                // false. For 17 the masked value is 17 and for 0 it is 0, and both give true. Only
                // the low bit is passed separately to impl.W.
                val needsUpdate = (changed and 0x11) != 16
                val impl = p2 as ComposerImpl
                if (impl.W(changed and 1, needsUpdate)) {
                    // A null list skips the loop but still goes through impl.f0 with its own key,
                    // so both paths reach the single impl.r(false) after the check.
                    val items = (primary as ApiReply<*>).toData() as List<String>?
                    if (items == null) {
                        impl.f0(-1071363775)
                    } else {
                        impl.f0(-1071363774)
                        // Each string gets its own entry. An empty list produces no entries, and
                        // duplicate strings produce duplicate entries, each with a click lambda
                        // over the same item.
                        for (item in items) {
                            val itemModifier = N0_2.e(androidx.compose.ui.t_2.p0, 50f)
                            val itemText = ComposableLambdaFactory.rememberLambda(1933215717, CheckoutScreenContent(item, 5), impl)
                            val onSelect = callback as (Any?) -> Unit
                            // `or` rather than `||` makes both impl.g calls run on every pass, so
                            // the sequence of calls stays the same whichever input changed. The
                            // lambda is rebuilt when the callback or the item changed, or when
                            // impl.T returned the EMPTY value.
                            val inputsChanged = impl.g(onSelect) or impl.g(item)
                            var onClick = impl.T()
                            if (inputsChanged || onClick === empty) {
                                // The stored lambda also captures secondary as a MutableState and
                                // tertiary as the focus object. Neither is among the checked
                                // inputs, so a new state or focus instance arriving with the same
                                // callback and item keeps the previously stored lambda.
                                onClick = FormSubmitAction(secondary as MutableState<*>, onSelect, item, tertiary as androidx.compose.ui.focus.u_2, 2)
                                impl.q0(onClick)
                            }
                            androidx.compose.material3.p_2.b(itemText, onClick as () -> Unit, itemModifier, null, null, false, null, null,
                                null, impl, 390, 504)
                        }
                    }
                    impl.r(false)
                } else {
                    // When impl.W returns false, nothing in the branch runs and impl.Z is called
                    // instead. Every variant ends this way.
                    impl.Z()
                }
            }
            1 -> {
                // Top bar row with the optional navigation button and profile button
                val changed = p3 as Int
                // Same mask test as variant 0, with the same worked values.
                val needsUpdate = (changed and 0x11) != 16
                val impl = p2 as ComposerImpl
                if (impl.W(changed and 1, needsUpdate)) {
                    val companion = androidx.compose.ui.t_2.p0
                    val spacing = 10f
                    // The 10f spacing fills the second and third of the four float slots, and the
                    // first and last slots are 0f.
                    val rowModifier = androidx.compose.foundation.layout.c_2.K(companion, 0f, spacing, spacing, 0f, 9)
                    val measurePolicy = G0_2.a(androidx.compose.foundation.layout.q.a,
                        androidx.compose.ui.d_2.j, impl, 0)
                    val keyHash = impl.R.hashCode()
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(impl, rowModifier)
                    val nodeFactory = ComposeNodeConstructors.nodeFactory
                    // A null from impl.B() calls ComposeUtils.invalidApplier before any node work.
                    // Then impl.Q chooses between impl.l with the shared nodeFactory and impl.t0.
                    // Variant 2 repeats this sequence step for step.
                    if (impl.B() == null) {
                        ComposeUtils.invalidApplier()
                    }
                    impl.j0()
                    if (impl.Q) {
                        impl.l(nodeFactory)
                    } else {
                        impl.t0()
                    }
                    // Node properties are applied in a fixed order: measure policy, local map, key
                    // hash, modifier. The key hash goes through applyKeyHash only when impl.Q is
                    // true or the value from impl.T() differs from keyHash, while the other three
                    // always go through ComposeUtils.updateNode.
                    ComposeUtils.updateNode(impl, measurePolicy, ComposeNodeConstructors.setMeasurePolicy)
                    ComposeUtils.updateNode(impl, localMap, ComposeNodeConstructors.setLocalMap)
                    val setKeyHash = ComposeNodeConstructors.setKeyHash
                    if (impl.Q || impl.T() != keyHash) {
                        KeyHashOutline.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(impl, materialized, ComposeNodeConstructors.setModifier)
                    val topBar = primary as TopBarBuilder
                    // The navigation button is drawn only when debugShow is set on the
                    // TopBarBuilder in primary. callback is then cast to a no-argument lambda and
                    // wrapped in ScreenClickLambda with tag 6.
                    if (topBar.debugShow) {
                        impl.f0(-923438761)
                        val onNavigate = callback as () -> Unit
                        val navigateChanged = impl.g(onNavigate)
                        var onClick = impl.T()
                        if (navigateChanged || onClick === empty) {
                            onClick = ScreenClickLambda(6, onNavigate)
                            impl.q0(onClick)
                        }
                        Q3_2.l(onClick as () -> Unit, null, false, null, null, navigationIcon, impl, 196608, 30)
                    } else {
                        // The same key, -938593297, is passed again when acctShow is false.
                        impl.f0(-938593297)
                    }
                    impl.r(false)
                    // The profile button needs all of these: acctShow is set, a user
                    // exists, user.patient is non-null and the initials are non-empty. Failing any
                    // check draws nothing, but its f0 still runs.
                    if (topBar.acctShow) {
                        // Each nested check opens with an impl.f0 and is closed by exactly one
                        // impl.r(false) on the way out. For example, a user whose patient is null
                        // makes three f0 calls, closed by the r(false) after the patient check,
                        // the one after the user check and the one after the acctShow check. A new
                        // check must keep this pairing on every path.
                        impl.f0(-1969437638)
                        val user = secondary as User?
                        if (user == null) {
                            impl.f0(-923002003)
                        } else {
                            impl.f0(-923002002)
                            if (user.patient == null) {
                                impl.f0(-1531195039)
                            } else {
                                impl.f0(-1531195038)
                                if (user.initials.length > 0) {
                                    impl.f0(1120289750)
                                    val buttonSize = 45f
                                    val buttonModifier = N0_2.e(N0_2.r(companion, buttonSize), buttonSize)
                                    val shape = androidx.compose.foundation.shape.e_2.a
                                    val defaultPadding = X_2.a
                                    val colors = X_2.b(Color.e, 0L, 0L, 0L, impl, 14)
                                    val border = androidx.compose.foundation.w_2.a((impl.k(y0_2.a) as w0_2).f,
                                        2f)
                                    val onProfile = tertiary as () -> Unit
                                    val profileChanged = impl.g(onProfile)
                                    var onClick = impl.T()
                                    if (profileChanged || onClick === empty) {
                                        // Profile clicks go through ScreenClickLambda with tag 7
                                        // wrapping tertiary. The button's content is a
                                        // ContentLambda with tag 15 over the same user, so its
                                        // initials are known to be non-empty there.
                                        onClick = ScreenClickLambda(7, onProfile)
                                        impl.q0(onClick)
                                    }
                                    Q3_2.p(onClick as () -> Unit, buttonModifier, false, shape, colors, null, border, null, null,
                                        ComposableLambdaFactory.rememberLambda(887718825, ContentLambda(15, user), impl), impl, 805306416, 420)
                                } else {
                                    impl.f0(1104593985)
                                }
                                impl.r(false)
                            }
                            impl.r(false)
                        }
                        impl.r(false)
                    } else {
                        impl.f0(-938593297)
                    }
                    impl.r(false)
                    // impl.r(true) is the last call of the row branch and follows every r(false)
                    // on all paths.
                    impl.r(true)
                } else {
                    impl.Z()
                }
            }
            2 -> {
                // Scrollable menu column with header and item sections
                val padding = p1 as androidx.compose.foundation.layout.y0_2
                var changed = p3 as Int
                val impl = p2 as ComposerImpl
                // When both bits of 6 are clear, bit 4 or bit 2 is set from impl.g(padding). With
                // changed = 0 and impl.g false, changed becomes 2, and 2 and 0x13 is 2, not 18, so
                // needsUpdate is true. Only values whose 0x13 bits equal 18 (16 plus 2) give
                // false.
                if ((changed and 6) == 0) {
                    changed = changed or (if (impl.g(padding)) 4 else 2)
                }
                val needsUpdate = (changed and 0x13) != 18
                val skipFlag = changed and 1
                if (impl.W(skipFlag, needsUpdate)) {
                    // screenEffects runs before any layout node, here and in the fallback branch.
                    ScreenKit.screenEffects(null, impl, 0)
                    val paddedModifier = androidx.compose.foundation.layout.c_2.F(primary as androidx.compose.ui.t_2,
                        padding)
                    val horizontalPadding = 20f
                    val columnModifier = androidx.compose.foundation.w_2.v(androidx.compose.foundation.layout.c_2.I(paddedModifier,
                        horizontalPadding, 0f, 2), androidx.compose.foundation.w_2.s(0, 0, 1, impl), false, 14).then(N0_2.c)
                    val measurePolicy = androidx.compose.foundation.layout.A_2.a(androidx.compose.foundation.layout.q.c,
                        androidx.compose.ui.d_2.m, impl, 0)
                    val keyHash = impl.R.hashCode()
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(impl, columnModifier)
                    val nodeFactory = ComposeNodeConstructors.nodeFactory
                    if (impl.B() == null) {
                        ComposeUtils.invalidApplier()
                    }
                    impl.j0()
                    if (impl.Q) {
                        impl.l(nodeFactory)
                    } else {
                        impl.t0()
                    }
                    ComposeUtils.updateNode(impl, measurePolicy, ComposeNodeConstructors.setMeasurePolicy)
                    ComposeUtils.updateNode(impl, localMap, ComposeNodeConstructors.setLocalMap)
                    val setKeyHash = ComposeNodeConstructors.setKeyHash
                    if (impl.Q || impl.T() != keyHash) {
                        KeyHashOutline.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(impl, materialized, ComposeNodeConstructors.setModifier)
                    val companion = androidx.compose.ui.t_2.p0
                    // Layout order is a 40f spacer, then the header from secondary and tertiary,
                    // then five sections, each preceded by a 24f spacer: firstItems, secondItems,
                    // Notifications, thirdItems and LogOut.
                    androidx.compose.foundation.layout.c_2.h(impl, N0_2.e(companion, 40f))
                    ComponentKit.screenHeader(secondary as String, tertiary as String, null, impl, 0)
                    val sectionSpacing = 24f
                    androidx.compose.foundation.layout.c_2.h(impl, N0_2.e(companion, sectionSpacing))
                    val firstItems = MenuItem.firstItems
                    val onItemClick = callback as (Any?) -> Unit
                    // Each section gets its own ActionDispatcher over the same callback, with tags
                    // 7, 8, 9, 4 and 5 in display order. Each one repeats its own
                    // impl.g(onItemClick) check and impl.T() read, so the five checks run in the
                    // same order on every pass.
                    val firstChanged = impl.g(onItemClick)
                    var onFirstClick = impl.T()
                    if (firstChanged || onFirstClick === empty) {
                        onFirstClick = ActionDispatcher(onItemClick, 7)
                        impl.q0(onFirstClick)
                    }
                    menuSection(firstItems, onFirstClick as (Any?) -> Unit, impl, 0)
                    androidx.compose.foundation.layout.c_2.h(impl, N0_2.e(companion, sectionSpacing))
                    val secondItems = MenuItem.secondItems
                    val secondChanged = impl.g(onItemClick)
                    var onSecondClick = impl.T()
                    if (secondChanged || onSecondClick === empty) {
                        onSecondClick = ActionDispatcher(onItemClick, 8)
                        impl.q0(onSecondClick)
                    }
                    menuSection(secondItems, onSecondClick as (Any?) -> Unit, impl, 0)
                    androidx.compose.foundation.layout.c_2.h(impl, N0_2.e(companion, sectionSpacing))
                    // Single-item lists built with listOf are passed to menuSection with 6 as the
                    // last argument, while the MenuItem list fields pass 0.
                    val notificationItems = listOf(MenuItem.Notifications)
                    val notificationsChanged = impl.g(onItemClick)
                    var onNotificationsClick = impl.T()
                    if (notificationsChanged || onNotificationsClick === empty) {
                        onNotificationsClick = ActionDispatcher(onItemClick, 9)
                        impl.q0(onNotificationsClick)
                    }
                    menuSection(notificationItems, onNotificationsClick as (Any?) -> Unit, impl, 6)
                    androidx.compose.foundation.layout.c_2.h(impl, N0_2.e(companion, sectionSpacing))
                    val thirdItems = MenuItem.thirdItems
                    val thirdChanged = impl.g(onItemClick)
                    var onThirdClick = impl.T()
                    if (thirdChanged || onThirdClick === empty) {
                        onThirdClick = ActionDispatcher(onItemClick, 4)
                        impl.q0(onThirdClick)
                    }
                    menuSection(thirdItems, onThirdClick as (Any?) -> Unit, impl, 0)
                    androidx.compose.foundation.layout.c_2.h(impl, N0_2.e(companion, sectionSpacing))
                    val logOutItems = listOf(MenuItem.LogOut)
                    val logOutChanged = impl.g(onItemClick)
                    var onLogOutClick = impl.T()
                    if (logOutChanged || onLogOutClick === empty) {
                        onLogOutClick = ActionDispatcher(onItemClick, 5)
                        impl.q0(onLogOutClick)
                    }
                    menuSection(logOutItems, onLogOutClick as (Any?) -> Unit, impl, 6)
                    l4_2.d(companion, horizontalPadding, impl, true)
                } else {
                    impl.Z()
                }
            }
            else -> {
                // Error, loading or list content depending on the screen state
                val padding = p1 as androidx.compose.foundation.layout.y0_2
                var changed = p3 as Int
                val impl = p2 as ComposerImpl
                if ((changed and 6) == 0) {
                    changed = changed or (if (impl.g(padding)) 4 else 2)
                }
                val needsUpdate = (changed and 0x13) != 18
                val skipFlag = changed and 1
                if (impl.W(skipFlag, needsUpdate)) {
                    ScreenKit.screenEffects(null, impl, 0)
                    val state = primary as MultiLambdaState
                    // showError takes precedence over showLoading. When both are true, only the
                    // error content is drawn.
                    val showError = state.showError
                    val onItemClick = callback as (Any?) -> Unit
                    if (showError) {
                        impl.f0(1835885028)
                        val clickChanged = impl.g(onItemClick)
                        var onRetry = impl.T()
                        if (clickChanged || onRetry === empty) {
                            // The retry action wraps the item callback in FilterStateMarker with
                            // tag 1 and is passed to errorContent as a no-argument lambda.
                            onRetry = FilterStateMarker(onItemClick, 1)
                            impl.q0(onRetry)
                        }
                        ComponentKit.errorContent(0, impl, null, onRetry as () -> Unit)
                        impl.r(false)
                    } else {
                        // The non-error path opens and immediately closes key 1833387017. The list
                        // path passes the same key again before drawing.
                        impl.f0(1833387017)
                        impl.r(false)
                        if (state.showLoading) {
                            impl.f0(1836051033)
                            // The loading view gets a new TopBarBuilder on every pass. Its padding
                            // is applied to the companion modifier, not to secondary as the list
                            // path does.
                            loadingScreen(true,
                                androidx.compose.foundation.layout.c_2.F(androidx.compose.ui.t_2.p0, padding),
                                TopBarBuilder(63, false, false, false, false, false), false, impl, 6, 8)
                            impl.r(false)
                        } else {
                            impl.f0(1833387017)
                            impl.r(false)
                            val listModifier = androidx.compose.foundation.layout.c_2.F(secondary as androidx.compose.ui.t_2,
                                padding)
                            // Of the four float values, only the fourth, 30f, is non-zero.
                            val contentPadding = androidx.compose.foundation.layout.c_2.g(0f, 0f, 0f, 30f, 7)
                            // The MultiLambda list content with tag 8 is rebuilt when the state,
                            // the item callback or tertiary's refresh lambda changes. `or` keeps
                            // all three impl.g calls running on every pass.
                            val stateChanged = impl.g(state) or impl.g(onItemClick)
                            val onRefresh = tertiary as () -> Unit
                            val inputsChanged = stateChanged or impl.g(onRefresh)
                            var content = impl.T()
                            if (inputsChanged || content === empty) {
                                content = MultiLambda(state, onItemClick, onRefresh, 8)
                                impl.q0(content)
                            }
                            LazyListKit.lazyList(listModifier, null, contentPadding, false, null, null, null, false, null, content as (Any?) -> Unit, impl, 384,
                                506)
                        }
                    }
                } else {
                    impl.Z()
                }
            }
        }
        // Every variant returns Unit. A p2 or p3 of the wrong type throws before anything is
        // drawn, and so does a wrong p1 in variant 2 and the fallback branch.
        return Unit
    }
}
