/*
 * Searches ECP practices by the typed phone text, emitting Loading to ecps first and then whatever
 * reply the repository returns.
 */
package app.tallatro.state

import app.tallatro.event.OnEcpPhoneChange
import com.velrevex.tallatro.model.api.ApiReply

suspend fun SignUpViewModel.EcpPracticeSearch(it: OnEcpPhoneChange) =
    (states as PatientSignUpStates).run {
        ecps.emit(ApiReply.Loading())
        val phone = it.textFieldValueStatus.value.annotatedString.text
        val data = registrationRepository.searchEcpPractices(phone)
        ecps.emit(data)
    }
