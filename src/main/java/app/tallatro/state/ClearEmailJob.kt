/*
 * Like clearAllFieldsJob, but emits validateEmail(current value, 0) into the email field only.
 */
package app.tallatro.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun MainViewModel2.clearEmailJob() = viewModelScope.launch {
    with(userFlows) {
        emailTextField.emit(validateEmail(emailTextField.value, 0))
    }
}
