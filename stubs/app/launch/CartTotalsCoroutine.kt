// Stands in for the payment SDK's bank account collection view model under the names app.launch.*: its arguments, saved state,
// account state, keys, events and the launcher that presents or confirms the intent.
package app.launch

import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow

/** How the bank account is collected: for US bank accounts with the customer's name and email, or instant debits (app.reporting). */
open class CollectConfiguration {
    class UsBankAccount(val name: String, val email: String?) : CollectConfiguration()
}

data class LinkAccountInfo(val isLoading: Boolean = false, val error: Any? = null) {
    companion object {
        /** A copy of [account]: each field takes its argument unless its bit of [mask] is set. */
        @JvmStatic
        fun copyWith(account: LinkAccountInfo, isLoading: Boolean, error: Any?, mask: Int): LinkAccountInfo =
            LinkAccountInfo(if (mask and 1 != 0) account.isLoading else isLoading, if (mask and 2 != 0) account.error else error)
    }
}

/** The event that asks the screen to retry. */
object RetryResult

class Price(val amount: Long, val currency: String)
class AmountDetails(val price: Price?)

class LaunchArgs(
    val intentSecret: String?,
    val setupSecret: String?,
    val isPresentMode: Boolean,
    val linkEnabled: Boolean,
    val merchantCountry: String?,
    val amountDetails: AmountDetails,
)

class PaymentKeys(val publishableKey: String, val accountId: String?)

/** What the account source reads: the current session, if any. */
class AccountSnapshot(val session: Any?)
class AccountProvider(val read: () -> AccountSnapshot)

class NameSource(val name: () -> String)

/** Values kept across process death: [a] reads a key, [c] writes one. */
class SavedValues {
    private val values = HashMap<String, Any?>()
    fun a(key: String): Any? = values[key]
    fun c(value: Any?, key: String) {
        values[key] = value
    }
}

/** The screen's one-off events, in order. */
class EventQueue {
    val sent = mutableListOf<Any>()
    fun send(event: Any) {
        sent.add(event)
    }
}

/** Presents the bank account collection for an intent or a setup, or confirms it directly. */
interface BankAccountLauncher {
    fun presentForIntent(publishableKey: String, accountId: String?, clientSecret: String, configuration: CollectConfiguration)
    fun confirmIntent(publishableKey: String, accountId: String?, clientSecret: String, configuration: CollectConfiguration)
    fun presentForSetup(publishableKey: String, accountId: String?, configuration: CollectConfiguration, clientSecret: String,
                        merchantCountry: String?, amount: Int?, currency: String?)
    fun confirmSetup(publishableKey: String, accountId: String?, configuration: CollectConfiguration, clientSecret: String, merchantCountry: String?)
}

class CartTotalsCoroutine(
    val args: LaunchArgs,
    val accountProvider: AccountProvider,
    val nameSource: NameSource,
    val keys: Provider<PaymentKeys>,
    val launcher: BankAccountLauncher?,
    private val email: String? = null,
    private val linkConfiguration: Any? = null,
) {
    val accountState = MutableStateFlow(LinkAccountInfo())
    val savedState = SavedValues()
    val events = EventQueue()

    fun linkConfig(): Any? = linkConfiguration

    fun defaultMode(): CollectConfiguration = CollectConfiguration.UsBankAccount(nameSource.name(), email)
}
