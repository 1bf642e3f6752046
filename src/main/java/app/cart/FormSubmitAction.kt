/*
 * A no-argument action whose four untyped slots are cast according to index, so one class serves
 * several unrelated callbacks. Index 0 runs a callback and then toggles a drawer. Index 1
 * validates the sign-up name and email fields and starts the email check. Index 2 hides a view,
 * passes text on and clears focus. Index 3 updates an infinite-transition animation, and any other
 * index combines three StateFlow values. Each caller must fill the slots with the types its index
 * expects, or the casts throw ClassCastException.
 */
package app.cart

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.lifecycleScope
import app.form.FormFieldState
import com.velrevex.tallatro.R
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FormSubmitAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val index: Int
) : rd.a_2<Any?> {
    override fun invoke(): Any? {
        when (this.index) {
            // Run the callback, then toggle the drawer if there is one
            0 -> {
                (first as () -> Any?).invoke()
                val drawerState = second as DrawerState?
                if (drawerState != null) {
                    val scope = third as CoroutineScope
                    // SheetOpenCoroutine closes the drawer if it is open, otherwise opens it and
                    // continues with the drawer content state; the callback has already run by
                    // then.
                    scope.launch(block = SheetOpenCoroutine(drawerState, scope, fourth as DrawerContentState))
                }
                return Unit
            }
            
            // Sign-up form submit — validate all fields, then submit
            1 -> {
                // Each field is checked only for emptiness, and all three are updated even after
                // one fails, so every error shows at once; for example, an empty first name with a
                // filled last name and email marks only the first field invalid.
                val firstName = this.first as MutableState<FormFieldState>
                val firstErrorNotAccepted = firstName.value.textFieldValue.text.isEmpty()
                val self = second as PatientSignUpActivity
                if (firstErrorNotAccepted) {
                    firstName.value = firstName.value.copy(isValid = false, errorMessage = self.getString(R.string.psu3_error_first_required))
                } else {
                    firstName.value = firstName.value.copy(isValid = true)
                }
                val lastName = this.third as MutableState<FormFieldState>
                val lastErrorNotAccepted = lastName.value.textFieldValue.text.isEmpty()
                if (lastErrorNotAccepted) {
                    lastName.value = lastName.value.copy(isValid = false, errorMessage = self.getString(R.string.psu3_error_last_required))
                } else {
                    lastName.value = lastName.value.copy(isValid = true)
                }
                val email = this.fourth as MutableState<FormFieldState>
                val emailNotAccepted = email.value.textFieldValue.text.isEmpty()
                if (emailNotAccepted) {
                    email.value = email.value.copy(isValid = false, errorMessage = self.getString(R.string.psu3_error_email_required))
                } else {
                    email.value = email.value.copy(isValid = true)
                }
                // This reads back the states just written, so only a form with all three fields
                // non-empty goes on to submit.
                val formValid = firstName.value.isValid && lastName.value.isValid && email.value.isValid
                if (!formValid) return Unit
                
                @Suppress("UNCHECKED_CAST")
                self.lifecycleScope.launch(self.coRoProvider.io) { EmailExistsCoroutine(self, email as MutableState<Any?>)() }
                return Unit
            }
            
            // Hide, pass the text on and clear focus
            2 -> {
                (this.first as MutableState<Boolean>).value = false
                (second as (String) -> Unit).invoke(third as String)
                (fourth as FocusManager).clearFocus()
                return Unit
            }
            // Restart the animation when its start or end value changed
            3 -> {
                val animationState = second as InfiniteTransition.TransitionAnimationState<Any?, *>
                // updateValues runs only when the start or end value changed; a change from 0f..1f
                // to 0f..2f restarts the animation, while the same pair leaves the running
                // animation untouched.
                if (first != animationState.initialValue || third != animationState.targetValue) {
                    animationState.updateValues(first, third, fourth as AnimationSpec<Any?>)
                }
                return Unit
            }
            // Combine the current values of three flows
            else -> {
                // The flow values are read once at call time rather than collected, so the result
                // is a snapshot of all three flows.
                return (first as (Any?, Any?, Any?) -> Any?).invoke(
                    (second as StateFlow<*>).value,
                    (third as StateFlow<*>).value,
                    (fourth as StateFlow<*>).value
                )
            }
        }
    }
    
}
