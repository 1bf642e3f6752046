// Stands in for the payment SDK's Link account lookup result: found nothing, still pending, or failed in one of three ways.
package app.account.lookup

sealed interface LookupResult

data class LoadAttestationFailed(val error: Throwable) : LookupResult

data class LoadFailure(val error: Throwable) : LookupResult

data class LoadError(val error: Throwable) : LookupResult

data object LoadPending : LookupResult

class LoadEmpty : LookupResult
