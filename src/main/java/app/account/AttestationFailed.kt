/*
 * AccountResult variant that wraps the throwable when attestation preparation or a lookup fails.
 */
package app.account

data class AttestationFailed(val error: Throwable) : AccountResult
