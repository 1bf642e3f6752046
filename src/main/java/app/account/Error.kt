/*
 * AccountResult variant that wraps the throwable carried by a LoadFailure lookup.
 */
package app.account

data class Error(val error: Throwable) : AccountResult
