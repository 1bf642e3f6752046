/*
 * Implements several composable bodies behind one three-argument invoke: primary and secondary
 * hold each body's captured values, and caseIndex picks the body. Cases 0, 1, 2, 5 and the default
 * take a scope or text, a composer and an int of flags, emit content and return Unit. Cases 3 and
 * 4 take a modifier and return a t_2 built between an f0 call and r(false). Cases 0, 3, 4 and 5
 * keep objects across runs, reading them from T() and replacing them through q0 only when T()
 * returns X.l_2.a or a watched value changes. Button builds case 0, and the two-argument
 * constructor builds case 4.
 */
package app.composable.wrappers

import Dd.y_2
import Gd.H0_2
import H0.Q_2
import Nb.v_2
import X.c0_2
import X.g1_2
import X.m_2
import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.layout.I0_2
import androidx.compose.foundation.text.A0
import androidx.compose.foundation.text.e0_2
import androidx.compose.foundation.text.selection.M_2
import androidx.compose.foundation.text.selection.O_2
import androidx.compose.foundation.text.selection.P_2
import androidx.compose.foundation.w_2
import androidx.compose.material.g3_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.t_2
import com.google.android.gms.internal.measurement.G1_2
import dd.s_2
import s5.h0_2
import sb.u0_2

// Several composable lambda bodies share this class; caseIndex selects the body that runs.
class ScreenContentLambda(
    @JvmField val caseIndex: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : rd.e_2<Any?, Any?, Any?, Any?> {
    /**
     * The arguments cross over: function becomes primary, later invoked with a value provider, and
     * clickAction becomes secondary, later given to X.b_2.q.
     */
    constructor(clickAction: rd.a_2<Any?>, function: Function1<Any?, Any?>) : this(4, function, clickAction)

    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        return when (caseIndex) {
            5 -> {
                val innerPadding = arg0 as B_2
                val composer = arg1 as m_2
                val flags = (arg2 as Number).toInt()
                // Z() runs only when bit 0 of flags is clear, bit 4 is set and I() returns true.
                // For example, 16 and 0x11 = 16 matches, while 17 or 0 do not.
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).I()) {
                    composer.Z()
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.f0(365272737)
                    // sideSwipeNav from zc.n_2.i(s_2.a) is made once, when T() returns X.l_2.a,
                    // and is reused afterwards.
                    var sideSwipeNav = composerImpl.T()
                    val emptyMarker = X.l_2.a
                    if (sideSwipeNav === emptyMarker) {
                        sideSwipeNav = zc.n_2.i(s_2.a)
                        composerImpl.q0(sideSwipeNav)
                    }
                    val sideSwipeNav_ = sideSwipeNav as H0_2<*>
                    composerImpl.r(false)
                    val sideSwipe_ = primary as u0_2
                    val popupLabels = secondary as V5.c_2
                    val screenLabels = popupLabels.d as List<*>
                    composerImpl.f0(365277831)
                    // Unlike sideSwipeNav, menuLabels is rebuilt from popupLabels.d whenever
                    // g(screenLabels) returns true. Both go to G1_2.M along with sideSwipe_.p and
                    // popupLabels.g.
                    val labelsChanged = composerImpl.g(screenLabels)
                    var menuLabels = composerImpl.T()
                    if (labelsChanged || menuLabels === emptyMarker) {
                        menuLabels = zc.n_2.i(popupLabels.d as List<*>)
                        composerImpl.q0(menuLabels)
                    }
                    val menuLabels_ = menuLabels as H0_2<*>
                    composerImpl.r(false)
                    G1_2.M(sideSwipeNav_, sideSwipe_.p, menuLabels_, popupLabels.g as zc.d_2, null, composerImpl, 0)
                }
                Unit
            }
            0 -> {
                val scope = arg0 as B_2
                val composer = arg1 as m_2
                val flags = (arg2 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // Unlike cases 1, 2 and 5, this case asks W, using flags bit 0 and the same 0x11
                // test.
                if (composerImpl.W(flags and 1, (flags and 0x11) != 16)) {
                    // A single ContentBuilder is kept across runs.
                    var mockContent = composerImpl.T()
                    if (mockContent === X.l_2.a) {
                        mockContent = ContentBuilder()
                        composerImpl.q0(mockContent)
                    }
                    val contentBuilder = mockContent as ContentBuilder
                    // Clearing before primary runs leaves only the items added in this run, so
                    // repeated runs do not stack items.
                    contentBuilder.items.clear()
                    (primary as Function1<Any?, Any?>).invoke(contentBuilder)
                    // render receives secondary, the ButtonColors captured by Button.
                    contentBuilder.render(secondary as ButtonColors, composerImpl, 0)
                } else {
                    composerImpl.Z()
                }
                Unit
            }
            1 -> {
                val line = arg0 as I0_2
                val composer = arg1 as m_2
                val flags = (arg2 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).I()) {
                    composer.Z()
                } else {
                    // primary is the text and secondary its style; g3_2.b takes them in its first
                    // and seventeenth positions, and the other arguments are fixed.
                    val textStyle = secondary as Q_2
                    g3_2.b(primary as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle, composer, 0, 0, 65534)
                }
                Unit
            }
            2 -> {
                val rowScope = arg0 as I0_2
                val composer = arg1 as m_2
                val flags = (arg2 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).I()) {
                    composer.Z()
                } else {
                    // secondary's value is read on every run rather than cached, so h0_2.v gets
                    // the current c.
                    val isSelected = ((secondary as c0_2).value as v_2).c
                    h0_2.v(primary as rb.l_2, isSelected, composer, 0)
                }
                Unit
            }
            3 -> {
                val modifier = arg0 as t_2
                val composer = arg1 as m_2
                (arg2 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                composerImpl.f0(-102778667)
                // coroutineScope and state are each created only when T() returns X.l_2.a.
                var scopeSlot = composerImpl.T()
                val emptyMarker = X.l_2.a
                if (scopeSlot === emptyMarker) {
                    scopeSlot = X.b_2.n(composerImpl)
                    composerImpl.q0(scopeSlot)
                }
                val coroutineScope = scopeSlot as y_2
                var stateSlot = composerImpl.T()
                if (stateSlot === emptyMarker) {
                    stateSlot = X.b_2.x(null)
                    composerImpl.q0(stateSlot)
                }
                val state = stateSlot as c0_2
                // X.b_2.B is called with primary on every run, unlike the cached slots around it.
                val callbackState = X.b_2.B(primary as Function1<Any?, Any?>, composerImpl)
                val label = secondary as E.l_2
                val labelChanged = composerImpl.g(label)
                var effectSlot = composerImpl.T()
                // e0_2 is rebuilt when g(label) returns true, and it goes to X.b_2.d with label as
                // the first argument.
                if (labelChanged || effectSlot === emptyMarker) {
                    effectSlot = e0_2(2, state, label)
                    composerImpl.q0(effectSlot)
                }
                X.b_2.d(label, effectSlot as Function1<Any?, Any?>, composerImpl)
                val companion = t_2.p0
                // Boolean or does not short-circuit, so i and both g calls run every time,
                // whatever the first returns.
                val changed = composerImpl.i(coroutineScope) or composerImpl.g(label) or composerImpl.g(callbackState)
                var handlerSlot = composerImpl.T()
                if (changed || handlerSlot === emptyMarker) {
                    handlerSlot = A0(coroutineScope, state, label, callbackState)
                    composerImpl.q0(handlerSlot)
                }
                // The result is built from t_2.p0, label and the handler; primary reaches it only
                // through callbackState.
                val result = v0.B_2.b(companion, label, handlerSlot as PointerInputEventHandler)
                composerImpl.r(false)
                result
            }
            4 -> {
                val modifier = arg0 as t_2
                val composer = arg1 as m_2
                (arg2 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                composerImpl.f0(759876635)
                // positionState comes from X.b_2.q(secondary) and is created once.
                var positionSlot = composerImpl.T()
                val emptyMarker = X.l_2.a
                if (positionSlot === emptyMarker) {
                    positionSlot = X.b_2.q(secondary as rd.a_2<Any?>)
                    composerImpl.q0(positionSlot)
                }
                val positionState = positionSlot as g1_2
                var animatableSlot = composerImpl.T()
                // The animatable is built once, from positionState's value at that moment, P_2.b
                // and an offset from P_2.c. Later changes to positionState do not rebuild it.
                if (animatableSlot === emptyMarker) {
                    val initial = (positionState.value as l0.b_2).a
                    val initialOffset = l0.b_2(initial)
                    val converter = P_2.b
                    val threshold = P_2.c
                    val thresholdOffset = l0.b_2(threshold)
                    animatableSlot = y.d_2(initialOffset, converter, thresholdOffset, 8)
                    composerImpl.q0(animatableSlot)
                }
                val animatable = animatableSlot as y.d_2
                val effectKey = Unit
                val animatableChanged = composerImpl.i(animatable)
                var effectSlot = composerImpl.T()
                // O_2 is rebuilt only when i(animatable) returns true, and it goes to X.b_2.f with
                // Unit as the key.
                if (animatableChanged || effectSlot === emptyMarker) {
                    effectSlot = O_2(positionState, animatable, null)
                    composerImpl.q0(effectSlot)
                }
                X.b_2.f(composerImpl, effectKey, effectSlot as rd.d_2<Any?, Any?, Any?>)
                val animationState = animatable.c
                val stateChanged = composerImpl.g(animationState)
                var valueSlot = composerImpl.T()
                // M_2 wraps animatable.c and is rebuilt when g(animationState) returns true;
                // primary turns this provider into the returned modifier.
                if (stateChanged || valueSlot === emptyMarker) {
                    valueSlot = M_2(0, animationState)
                    composerImpl.q0(valueSlot)
                }
                val valueProvider = valueSlot as rd.a_2<Any?>
                val semantics = (primary as Function1<Any?, Any?>).invoke(valueProvider) as t_2
                composerImpl.r(false)
                semantics
            }
            else -> {
                // Any caseIndex other than 0 to 5 lands here. primary is drawn by w_2.c with a
                // description from G1_2.z0 using spec.b, and spec.c is also passed on.
                val text = arg0 as String
                val composer = arg1 as m_2
                val flags = (arg2 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).I()) {
                    composer.Z()
                } else {
                    val spec = secondary as yc.a_2
                    val contentDescription = G1_2.z0(composer, spec.b)
                    w_2.c(primary as p0.a_2, contentDescription, null, null, null, 0.0f, spec.c, composer, 0, 60)
                }
                Unit
            }
        }
    }
}
