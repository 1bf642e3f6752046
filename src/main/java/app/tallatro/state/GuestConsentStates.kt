/*
 * Holds a guest's consent flag as a flow, starting false.
 */
package app.tallatro.state

import kotlinx.coroutines.flow.MutableStateFlow

data class GuestConsentStates(
    val consented: MutableStateFlow<Boolean> = MutableStateFlow(false)
)
