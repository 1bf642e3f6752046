/*
 * Composes the product detail screen inside a Material 3 Scaffold with a top bar, a bottom
 * navigation bar and the main content. ProductContent first merges the caller's change bits with
 * its own equality checks into a dirty mask. It skips the whole body when every argument reads as
 * unchanged. Otherwise it remembers three modal bottom sheet states and three saveable flags,
 * starts an effect built around onEvent, and passes all of them into the content lambda. A restart
 * block is registered so the function can rerun with the same arguments.
 */
package app.filter.ui

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.cart.ui.EventCallback
import app.cart.ui.NavigationLambda
import app.tallatro.state.ProductDetailState
import app.nav.screens.ProductTopBarContent
import app.ui.components.ProductTag
import app.ui.restart.ProductScreenRecomposeBlock
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.v2.Product
import com.velrevex.tallatro.model.v2.Size

fun ProductContent(
    state: ProductDetailState,
    badgeCount: Int?,
    onEvent: (Any?) -> Unit,
    onPrintClicked: () -> Unit,
    onBottomBarClick: (Any?) -> Unit,
    onTopBarClick: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    val impl = composer.startRestartGroup(-924574069)
    var dirty: Int
    // Each argument owns a slot of bits in changed. A slot of 0 means the caller left the check to
    // this function, so state is compared here and tagged 4 if it differs or 2 if not. For
    // example, changed = 0 with an unchanged state gives dirty = 2.
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (impl.changed(badgeCount)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (impl.changedInstance(onEvent)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (impl.changedInstance(onPrintClicked)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (impl.changedInstance(onBottomBarClick)) 16384 else 8192
    }
    // Bits 0x180000 are always set, so the modifier slot always reads as unchanged and only the
    // six checked arguments decide skipping.
    val dirty2 = (if ((0x30000 and changed) == 0) {
        dirty or if (impl.changedInstance(onTopBarClick)) 131072 else 65536
    } else {
        dirty
    }) or 0x180000
    // The body runs unless the mask 0x92493 yields exactly 0x92492, meaning every slot holds its
    // unchanged bit (2, 16, 128, 1024, 8192, 65536, 0x80000) and bit 0 is clear. A new onEvent
    // sets 256 instead of 128, so the result differs and the body executes.
    val screenModifier: Modifier?
    if (impl.shouldExecute((0x92493 and dirty2) != 599186, dirty2 and 1)) {
        val contentModifier = Modifier
        val empty = Composer.Empty
        // Remembered slots match by position, so these reads must happen in the same order on
        // every composition.
        var confirmFirst = impl.rememberedValue()
        if (confirmFirst === empty) {
            // The veto rejects any change whose target is Hidden. The first argument, true, skips
            // the partially expanded state.
            confirmFirst = { value: SheetValue -> value != SheetValue.Hidden }
            impl.updateRememberedValue(confirmFirst)
        }
        val firstSheet: SheetState =
            rememberModalBottomSheetState(true, confirmFirst as (SheetValue) -> Boolean, impl, 54, 0)
        var confirmSecond = impl.rememberedValue()
        if (confirmSecond === empty) {
            confirmSecond = { value: SheetValue -> value != SheetValue.Hidden }
            impl.updateRememberedValue(confirmSecond)
        }
        val secondSheet: SheetState =
            rememberModalBottomSheetState(true, confirmSecond as (SheetValue) -> Boolean, impl, 54, 0)
        val thirdSheet: SheetState = rememberModalBottomSheetState(true, null, impl, 6, 2)

        var initFirst = impl.rememberedValue()
        if (initFirst === empty) {
            // The initializer is cached so rememberSaveable gets the same function each time. The
            // flag starts false and is kept in saved instance state.
            initFirst = { mutableStateOf(false) }
            impl.updateRememberedValue(initFirst)
        }
        val firstFlag: MutableState<Boolean> =
            rememberSaveable(arrayOf<Any>(), initFirst as () -> MutableState<Boolean>, impl, 48)
        var initSecond = impl.rememberedValue()
        if (initSecond === empty) {
            initSecond = { mutableStateOf(false) }
            impl.updateRememberedValue(initSecond)
        }
        val secondFlag: MutableState<Boolean> =
            rememberSaveable(arrayOf<Any>(), initSecond as () -> MutableState<Boolean>, impl, 48)
        var initThird = impl.rememberedValue()
        if (initThird === empty) {
            initThird = { mutableStateOf(false) }
            impl.updateRememberedValue(initThird)
        }
        val thirdFlag: MutableState<Boolean> =
            rememberSaveable(arrayOf<Any>(), initThird as () -> MutableState<Boolean>, impl, 48)

        // Bits 7 to 9 hold onEvent's result, and 256 means it differs from last time. In that case
        // the effect object is rebuilt around the new callback.
        val onEventChanged = (dirty2 and 0x380) == 256
        var effect = impl.rememberedValue()
        if (onEventChanged || effect === empty) {
            effect = EventCallback(onEvent, 18)
            impl.updateRememberedValue(effect)
        }
        // The effect is keyed on Unit, so it starts once on entering composition and disposes on
        // leaving. A rebuilt effect object does not restart it.
        DisposableEffect(Unit, effect as DisposableEffectScope.() -> DisposableEffectResult, impl)

        Scaffold(
            null,
            rememberComposableLambda(-194005689, true, ProductTopBarContent(state, badgeCount, onTopBarClick, 18), impl),
            rememberComposableLambda(567875622, true, NavigationLambda(onBottomBarClick, 6), impl),
            null, null, 0, 0L, 0L, null,
            rememberComposableLambda(
                1413814300, true,
                ProductScreenContent(
                    state, onEvent, contentModifier, firstFlag, secondFlag,
                    firstSheet, secondSheet, thirdFlag, thirdSheet, onPrintClicked
                ),
                impl
            ),
            impl, 805306800, 505
        )
        // When the body runs, the plain Modifier is used and recorded. The skip branch keeps the
        // caller's modifier instead.
        screenModifier = contentModifier
    } else {
        impl.skipToGroupEnd()
        screenModifier = modifier
    }
    // endRestartGroup returns null when nothing read here can invalidate the group. Otherwise the
    // block reruns ProductContent with the same arguments and the original changed bits.
    impl.endRestartGroup()?.updateScope(
        ProductScreenRecomposeBlock(
            state, badgeCount, onEvent, onPrintClicked, onBottomBarClick, onTopBarClick, screenModifier, changed
        )
    )
}

/**
 * The wrapper casts its Function1 arguments unchecked and wraps each ClickAction in a new lambda.
 * Because of that, changedInstance reports these lambdas as changed on every call unless changed
 * already carries their bits. A modifier that is not a Modifier becomes null.
 */
object ProductScreen {
    /** [app.filter.ui.ProductContent] under the name the first commit's app/ui/DeferredContent (kind 9, its restart) calls it by. */
    @JvmStatic
    fun ProductContent(state: ProductDetailState, badgeCount: Int?, onEvent: Function1<*, *>, onPrintClicked: functions.ClickAction,
                       onBottomBarClick: Function1<*, *>, onTopBarClick: functions.ClickAction, modifier: androidx.compose.ui.t_2?,
                       composer: Composer, changed: Int) =
        @Suppress("UNCHECKED_CAST")
        app.filter.ui.ProductContent(state, badgeCount, onEvent as (Any?) -> Unit, { onPrintClicked() }, onBottomBarClick as (Any?) -> Unit,
            { onTopBarClick() }, modifier as? Modifier, composer, changed)

    /** Sample product for previews. */
    val previewProduct: Product = Product(
        "",
        "",
        "Sample Reading Glasses",
        "description",
        "material",
        "shape",
        Size.entries,
        listOf("2.75"),
        "vendorName",
        "vendorEmail",
        "\$95.00",
        "Tangarine",
        listOf(R.drawable.frames_placeholder, R.drawable.category, 2131230993),
        emptyMap(),
        "",
        ProductTag.InStock,
        false
    )
}
