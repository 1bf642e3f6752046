// Stands in for the payment sheet's BaseSheetViewModel under its minified name Ob.c_2: its configuration (a), the value
// its content is provided with (b), and the state flows its sheet reads. It hosts the primary button (app.payment.ButtonHost):
// the first commit's button factory (ContentLambda2 kind 1) styles the button from its configuration.
// It is the controller the payment sheet's BaseActivity provides (app.listeners.ChangeListener, which the sheet frame's
// restart lambda casts it to); that controller's select, deselect and back press are described nowhere, so they stay
// abstract (nothing makes a view model).
package Ob

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class c_2(@JvmField val a: Config, @JvmField val b: Any?) : screen.ScreenState, headers.HeaderState, products.ProductCategory, app.payment.ButtonHost,
    app.listeners.ChangeListener {
    /** The sheet's configuration: the Google Pay button type (q) and the settings the sheet was started with ([sheet]). */
    class Config(@JvmField val q: Any?, @JvmField val sheet: com.stripe.android.paymentsheet.PaymentSheet.Configuration)

    /** The settings the primary button is styled from (its colour). */
    override val config: com.stripe.android.paymentsheet.PaymentSheet.Configuration get() = a.sheet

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
    /** The primary button's UI state (its label, click, enabled flag and lock icon), which CaseDispatcher 8 hands to the view. */
    internal val primaryButtonUiState = MutableStateFlow<app.payment.ButtonUiState?>(null)
    /** The primary button's processing state, which Lb.c1_2 hands to the view. */
    @JvmField val primaryButtonState = MutableStateFlow<Lb.u1?>(null)

    /** The wallets offered. */
    fun r(): StateFlow<Kb.a0_2?> = wallets

    /** The wallets' processing state. */
    fun q(): StateFlow<Kb.X_2?> = walletsProcessing

    /** The error shown. */
    fun m(): StateFlow<strings.CountryOption?> = error

    /** The primary button's UI state. */
    internal fun p(): StateFlow<app.payment.ButtonUiState?> = primaryButtonUiState
}
