/*
 * A BaseState data class that carries an email string and a password string.
 */
package app.tallatro.event

import app.state.BaseState

data class OnSignInWithPassword(
    val email: String,
    val password: String
) : BaseState()
