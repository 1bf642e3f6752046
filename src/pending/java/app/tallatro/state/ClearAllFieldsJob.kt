package app.tallatro.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun MainViewModel2.clearAllFieldsJob() = viewModelScope.launch {
    with(userFlows) {
        // Runs in one coroutine, so email is always emitted before phone.
        emailTextField.emit(emailTextField.value.validateEmail(0))
        phoneTextField.emit(phoneTextField.value.validatePhone(0))
    }
}
