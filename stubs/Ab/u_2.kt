// Stands in for the payment sheet's PaymentSheetScreen under its minified name Ab.u_2: how a screen lays out, its paddings,
// whether it shows mandates, its wallets header and title flows, and its content (a).
package Ab

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

interface u_2 : app.dispatch2.SectionContent {
    /** How the screen's content is laid out: scrolling with the sheet (0) or static (1). */
    enum class Kind { Scrolling, Static }

    /** The layout kind. */
    fun d(): Kind

    /** The bottom content padding, in dp. */
    fun g(): Float

    /** The spacing under the wallets divider, in dp. */
    fun m(): Float

    /** The top padding of the content after the wallets, in dp. */
    fun j(): Float

    /** Whether the screen shows mandate text. */
    fun l(): Boolean

    /** Whether the screen always shows the continue button. */
    fun e(): Boolean

    /** Whether the wallets header shows, in the complete flow or not. */
    fun p(isCompleteFlow: Boolean): StateFlow<Boolean>

    /** The title, in the complete flow or not, with wallets shown or not. */
    fun f(isCompleteFlow: Boolean, isWalletEnabled: Boolean): StateFlow<strings.CountryOption?>

    /** Draws the screen's content. */
    fun a(modifier: Modifier, composer: Composer, changed: Int)

    /** [a] under the name screens draw a section slot by. */
    override fun Content(composer: Composer, modifier: androidx.compose.ui.t_2) = a(modifier as Modifier, composer, 0)

    /** The screen's top bar state; a screen without one has none. */
    fun h(): StateFlow<*> = kotlinx.coroutines.flow.MutableStateFlow(null)
}
