// Stands in for the payment SDK's billing details form under the names app.forms.*: its fields and what it submits.
package app.forms

import kotlinx.coroutines.flow.MutableStateFlow

data class FormSubmission(val name: String?, val email: String?, val phone: String?, val country: String?, val flags: Int)

class FormController(val name: String?, val email: String?, val phone: String?, val country: String?) {
    val submitted = MutableStateFlow<FormSubmission?>(null)

    fun submit(submission: FormSubmission) {
        submitted.value = submission
    }
}
