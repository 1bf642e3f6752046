package app.account

import app.account.customer.CustomerLookup
import app.account.lookup.LookupResult

/** Where [AccountLoader] looks the customer's account up. */
interface AccountRepository {
  /**
   * Looks [customerId] up as [lookupType]; [mustRefresh] false lets a cached answer serve, and
   * [forwardedId] goes along only while forwarding is on.
   */
  suspend fun lookup(
    customerId: String,
    lookupType: CustomerLookup,
    mustRefresh: Boolean,
    forwardedId: String?
  ): LookupResult
}
