/*
 * A BaseState data class that carries one email string and compares instances by it.
 */
package app.tallatro.event

import app.state.BaseState

data class OnOtpRequest(
    val email: String
) : BaseState()
