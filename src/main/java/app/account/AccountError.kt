/*
 * AccountResult variant that wraps the throwable from a LoadError lookup.
 */
package app.account

data class AccountError(val error: Throwable) : AccountResult
