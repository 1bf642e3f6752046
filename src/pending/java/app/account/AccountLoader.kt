/*
 * Builds an AccountResult for the current customer. invokeInternal fetches attestation first and
 * stops on failure. It then takes the customer id from the stored link account or the app details,
 * and maps the repository lookup onto result variants.
 */
package app.account

import app.account.customer.CustomerLookup
import app.account.lookup.LoadAttestationFailed
import app.account.lookup.LoadEmpty
import app.account.lookup.LoadError
import app.account.lookup.LoadFailure
import app.account.lookup.LoadPending
import app.pay.ErrorReporter
import app.pay.GooglePayErrorType
import coroutines.state.DispatcherProvider
import com.stripe.android.core.exception.StripeException

class AccountLoader(
  private val app: AppState,
  private val repository: AccountRepository,
  private val dispatcherProvider: DispatcherProvider,
  private val accountState: LinkAccountStore2,
  private val errorReporter: ErrorReporter
) {
  suspend fun invokeInternal(): AccountResult {
    // Attestation is prepared first; a failure is reported and ends the load.
    val attestResult = dispatcherProvider.fetch()
    attestResult.onFailure { failedAttestationError ->
      errorReporter.report(
        GooglePayErrorType.LINK_NATIVE_FAILED_TO_PREPARE_INTEGRITY_MANAGER,
        StripeException.create(failedAttestationError)
      )
      return AttestationFailed(failedAttestationError)
    }

    val linkAccount = accountState.get().linkAccount
    // The linked account's id wins; app.details.customerId is used only when there is no link
    // account or its linkedId is null.
    val customerId = linkAccount?.linkedId
      ?: app.details.customerId

    // Our user does not yet have a customerId
    if (customerId == null) {
      return AccountEvent.Initial
    }

    val lookupType =
      CustomerLookup.CUSTOMER_OBJECT
    // The forwarded id is passed only when forwarding is enabled; otherwise the lookup gets null.
    val xforwared = if (app.forwardEnabled) app.forwardedId else null

    val lookup = repository.lookup(customerId, lookupType, mustRefresh = false, xforwared)
    // Pending and empty lookups both map to Initial, the same result as a missing customer id.
    return when (lookup) {
      is LoadAttestationFailed -> AttestationFailed(lookup.error)
      is LoadFailure -> Error(lookup.error)
      is LoadError -> AccountError(lookup.error)
      LoadPending -> AccountEvent.Initial
      is LoadEmpty -> AccountEvent.Initial
    }
  }
}
