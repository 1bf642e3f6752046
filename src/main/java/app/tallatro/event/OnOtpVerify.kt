/*
 * A BaseState data class that carries one code string and compares instances by it.
 */
package app.tallatro.event

import app.state.BaseState

data class OnOtpVerify(
    val code: String
) : BaseState()
