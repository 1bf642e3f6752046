// Stands in for the payment sheet's wallet states under their minified names (Kb): the wallet buttons shown (a0_2) and
// the wallet processing state (X_2, of which V_2 is the idle state with an optional error).
package Kb

/** The processing state of a wallet payment. */
abstract class X_2 : preferences.PreferencesActions, sections.SectionOptions

/** Idle, with the error of the last attempt (a), if any. */
class V_2(@JvmField val a: strings.CountryOption?) : X_2()

/**
 * The wallets offered: the Link button (a, with the customer's email), the Google Pay button (b: its state, whether
 * credit cards are allowed, the billing address parameters), whether the buttons are enabled (c), the divider text
 * resource (d), and what pressing Google Pay (e) or Link (f) does.
 */
class a0_2(
    @JvmField val a: Link?,
    @JvmField val b: GooglePay?,
    @JvmField val c: Boolean,
    @JvmField val d: Int,
    @JvmField val e: rd.a_2<*>,
    @JvmField val f: rd.a_2<*>,
) : preferences.PreferencesState, sections.SectionModel {
    class Link(@JvmField val a: String?)
    class GooglePay(@JvmField val a: Any?, @JvmField val b: Boolean, @JvmField val c: Any?)
}
