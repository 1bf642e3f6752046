/*
 * Copies the password from a SetPasswordEvent into the pwd flow.
 */
package app.tallatro.state

import app.tallatro.event.SetPasswordEvent

suspend fun SignUpViewModel.EmitCartItem(it: SetPasswordEvent) = (states as PatientSignUpStates).run {
    pwd.emit(it.password)
}
