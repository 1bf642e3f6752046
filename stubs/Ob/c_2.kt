// Stands in for the payment sheet's BaseSheetViewModel under its minified name Ob.c_2: its configuration (a), the value
// its content is provided with (b), and the state flows its sheet reads.
package Ob

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class c_2(@JvmField val a: Config, @JvmField val b: Any?) : screen.ScreenState, headers.HeaderState {
    /** The sheet's configuration: the Google Pay button type (q). */
    class Config(@JvmField val q: Any?)

    /** The mandate shown (f). */
    class Mandates {
        @JvmField val f = MutableStateFlow<zb.c_2?>(null)
        /** The mandate text shown ([text]) and whether it sits above the button ([above]). */
        @JvmField var text: Any? = null
        @JvmField var above: Boolean = false
        fun a(text: Any?, above: Boolean) {
            this.text = text
            this.above = above
        }
    }

    /** The screens shown, the current one (g). */
    class Navigation {
        @JvmField val g = MutableStateFlow<Ab.u_2?>(null)

        /** Moves the sheet to [screen] (transitionTo). */
        fun e(screen: Ab.u_2) {
            g.value = screen
        }
    }

    /** Whether the sheet is processing. */
    @JvmField val n = MutableStateFlow(false)
    @JvmField val q_2 = Mandates()
    @JvmField val k = Navigation()

    @JvmField val wallets = MutableStateFlow<Kb.a0_2?>(null)
    @JvmField val walletsProcessing = MutableStateFlow<Kb.X_2?>(null)
    @JvmField val error = MutableStateFlow<strings.CountryOption?>(null)
    @JvmField val primaryButton = MutableStateFlow<Lb.u1?>(null)

    /** The wallets offered. */
    fun r(): StateFlow<Kb.a0_2?> = wallets

    /** The wallets' processing state. */
    fun q(): StateFlow<Kb.X_2?> = walletsProcessing

    /** The error shown. */
    fun m(): StateFlow<strings.CountryOption?> = error

    /** The primary button's state. */
    fun p(): StateFlow<Lb.u1?> = primaryButton
}
