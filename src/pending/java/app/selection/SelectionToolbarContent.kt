/*
 * Composable content lambda whose kind picks one of three blocks; each block reinterprets the five
 * constructor values through casts. Kind 0 emits a layout node whose modifier carries a position
 * callback over focusState. It then composes the text content and presents the menu from
 * expandedState, with selection as its dismiss callback. Kind 1 registers a disposable effect
 * keyed on a graph and entry controller and hosts remembered content. Kind 2 lays out a phone
 * number field, an optional selector and a trailing indicator; each block tests the low bits of
 * changed before doing any work.
 */
package app.selection

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.blocks.ContentBlock
import app.composition.ComposableContent
import app.composition.ComposableLambdas
import app.contextmenu.MenuPresenter
import app.display.DisplayMode
import app.effects.EffectBlock
import app.entries.EntryController
import app.entries.EntryStore
import app.fields.PhoneFields
import app.ui.form.FormFieldState
import app.form.FormWidgets
import app.form.SelectorOptions
import app.graph.GraphState
import app.holders.StateHolder
import app.indicators.Indicators
import app.layouts.HostLayouts
import app.node.NodeOperations
import app.runtime.ComposerSentinels
import app.runtime.MutableValue
import app.runtime.RuntimeSupport
import app.saveable.SaveableRegistry
import app.settings.SettingsState
import app.flow2.PollingStateUpdater
import app.updates.KeyHashSupport

internal class SelectionToolbarContent(
    private val state: Any?,
    private val focusState: Any?,
    private val text: Any?,
    private val expandedState: Any?,
    private val selection: Any?,
    private val kind: Int,
) : (Any?, Int) -> Unit {

    /**
     * Fixes kind 2, so only the phone field block is built this way; the parameter order differs
     * from the primary constructor, but each value lands in its same-named slot.
     */
    constructor(
        focusState: MutableValue,
        state: SettingsState,
        text: FormFieldState,
        expandedState: MutableValue,
        selection: SelectorOptions,
    ) : this(state, focusState, text, expandedState, selection, 2)

    override fun invoke(composer: Any?, changed: Int) {
        // kind picks which of the three content blocks is composed
        when (kind) {
            0 -> {
                val impl = composer as ComposerImpl
                // Low two bits equal to 2 mark the skippable case; for example changed = 6 gives 6
                // and 3 = 2, so parametersChanged is false.
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                if (impl.W(forceFlag, parametersChanged)) {
                    var onPositioned = impl.T()
                    // The position callback is built and passed to impl.q0 only when impl.T()
                    // returns the empty sentinel; otherwise the value it returned is reused.
                    if (onPositioned === ComposerSentinels.empty) {
                        onPositioned = PollingStateUpdater(focusState as MutableValue, 2)
                        impl.q0(onPositioned)
                    }
                    val modifier = androidx.compose.ui.layout.J_2.o(state as Modifier, onPositioned as Function1<*, *>)
                    val measurePolicy =
                        androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.d_2.a, true)
                    val keyHash = impl.R.hashCode()
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(impl, modifier)
                    val nodeFactory = NodeOperations.nodeFactory
                    if (impl.B() == null) {
                        RuntimeSupport.reportInvalidApplier()
                    }
                    impl.j0()
                    // impl.Q chooses between creating a node from nodeFactory and calling
                    // impl.t0(); the property setters below run after this in both cases.
                    if (impl.Q) {
                        impl.l(nodeFactory)
                    } else {
                        impl.t0()
                    }
                    RuntimeSupport.setNodeValue(impl, measurePolicy, NodeOperations.setMeasurePolicy)
                    RuntimeSupport.setNodeValue(impl, localMap, NodeOperations.setLocalMap)
                    val setKeyHash = NodeOperations.setCompositeKeyHash
                    // The composite key hash is applied only when impl.Q is set or impl.T()
                    // differs from keyHash; otherwise it is left as is.
                    if (impl.Q || impl.T() != keyHash) {
                        KeyHashSupport.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    RuntimeSupport.setNodeValue(impl, materialized, NodeOperations.setModifier)
                    (text as ComposableContent).invoke(impl, 0)
                    val onDismiss = selection as Function0<*>
                    (expandedState as MenuPresenter).present(onDismiss, impl, 6)
                    impl.r(true)
                } else {
                    impl.Z()
                }
            }
            1 -> {
                val impl = composer as ComposerImpl
                // Same skip rule as kind 0: low bits equal to 2 together with a true impl.I() skip
                // the whole block.
                if ((changed and 3) == 2 && impl.I()) {
                    impl.Z()
                } else {
                    val graph = state as GraphState
                    val graphChanged = impl.i(graph)
                    val controller = focusState as EntryController
                    // The infix or does not short-circuit, so both impl.i checks run on every
                    // pass; the effect is rebuilt when either key changed or only the empty
                    // sentinel is stored.
                    val keysChanged = graphChanged or impl.i(controller)
                    var effect = impl.T()
                    if (keysChanged || effect === ComposerSentinels.empty) {
                        val registry = expandedState as SaveableRegistry
                        effect = EffectBlock(registry, graph, controller, 5)
                        impl.q0(effect)
                    }
                    RuntimeSupport.disposableEffect(graph, effect as Function1<*, *>, impl)
                    val store = selection as EntryStore
                    val content = ComposableLambdas.rememberLambda(-497631156, ContentBlock(20, store, graph), impl)
                    HostLayouts.host(graph, text as StateHolder, content, impl, 384)
                }
            }
            else -> {
                val impl = composer as ComposerImpl
                if ((changed and 3) == 2 && impl.I()) {
                    impl.Z()
                } else {
                    val companion = Modifier
                    val fieldModifier = androidx.compose.foundation.layout.c_2.I(companion, 0.0f, 4f, 1)
                    // Each impl.f0 call is matched by a later impl.r(false); with showSecondary
                    // true they run as f0, f0, r, r, otherwise as f0, r, so an early return
                    // between them would leave them unbalanced.
                    impl.f0(1675606509)
                    val focused = focusState as MutableValue
                    val focusChanged = impl.g(focused)
                    var onFocus = impl.T()
                    val empty = ComposerSentinels.empty
                    // The focus callback over focused is rebuilt only when focused changed or the
                    // empty sentinel came back.
                    if (focusChanged || onFocus === empty) {
                        onFocus = io.intercom.android.sdk.m5.home.ui.header.c_2(focused, 7)
                        impl.q0(onFocus)
                    }
                    val onFocusChange = onFocus as Function1<*, *>
                    impl.r(false)
                    val focusModifier = androidx.compose.ui.focus.c_2.v(fieldModifier, onFocusChange)
                    val state2 = state as SettingsState
                    val enabled = !state2.disabled
                    // focused.value must hold a Boolean or this cast throws.
                    val type = focused.value as Boolean
                    // True only when the field's text has length 0.
                    val selectionHandle = (text as FormFieldState).text.length == 0
                    // showSecondary drives both the field argument (6 when set, 7 otherwise) and
                    // whether the selector below is composed.
                    val showSelectionHandle4 = state2.showSecondary
                    PhoneFields.PhoneNumberField(
                        enabled,
                        text as FormFieldState,
                        focusModifier,
                        null,
                        type,
                        null,
                        selectionHandle,
                        false,
                        null,
                        if (showSelectionHandle4) 6 else 7,
                        impl,
                        64,
                    )
                    impl.f0(1675623307)
                    if (showSelectionHandle4) {
                        impl.f0(1675627820)
                        val expanded = expandedState as MutableValue
                        val expandedChanged = impl.g(expanded)
                        var onExpandedFocus = impl.T()
                        // Mirrors the focus callback above, rebuilt only when expanded changed or
                        // the empty sentinel came back.
                        if (expandedChanged || onExpandedFocus === empty) {
                            onExpandedFocus = io.intercom.android.sdk.m5.home.ui.header.c_2(expanded, 8)
                            impl.q0(onExpandedFocus)
                        }
                        val onExpandedFocusChange = onExpandedFocus as Function1<*, *>
                        impl.r(false)
                        val selectorModifier = androidx.compose.foundation.layout.c_2.I(
                            androidx.compose.ui.focus.c_2.v(companion, onExpandedFocusChange),
                            0.0f,
                            8f,
                            1,
                        )
                        val isExpanded = expanded.value as Boolean
                        val options = selection as SelectorOptions
                        FormWidgets.selectorField(
                            selectorModifier,
                            options,
                            isExpanded,
                            null,
                            ComposableLambdas.rememberLambda(-728414982, ContentBlock(28, state2, options), impl),
                            impl,
                            24576,
                            8,
                        )
                    }
                    impl.r(false)
                    val footerModifier = androidx.compose.foundation.layout.c_2.K(
                        androidx.compose.foundation.layout.N0_2.d(companion, 1.0f),
                        0.0f,
                        8f,
                        0.0f,
                        16f,
                        5,
                    )
                    // The indicator is composed on every non-skipped pass, whether or not the
                    // selector was shown.
                    Indicators.indicator(DisplayMode.Full, footerModifier, 3, impl, 54)
                }
            }
        }
    }
}
