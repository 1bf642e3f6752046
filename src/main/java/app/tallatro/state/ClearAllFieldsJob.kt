/*
 * Launches a viewModelScope coroutine that emits validateEmail and validatePhone, each called with
 * the field's current value and 0, into both field flows.
 */
package app.tallatro.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun MainViewModel2.clearAllFieldsJob() = viewModelScope.launch {
    with(userFlows) {
        emailTextField.emit(validateEmail(emailTextField.value, 0))
        phoneTextField.emit(validatePhone(phoneTextField.value, 0))
    }
}
