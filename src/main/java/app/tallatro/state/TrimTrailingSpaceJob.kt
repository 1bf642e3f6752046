/*
 * Handles edits to the second password field and publishes the result on pwd2Flow. It uses the
 * same empty, trailing-space and pending-trim steps as the first field, but runs no rule checks. A
 * trimmed copy goes through checkPasswordMatch before it is emitted, so whatever that call sets on
 * it is published.
 */
package app.tallatro.state

import viewmodel.MainViewModel
import androidx.compose.ui.text.input.TextFieldValue
import app.flow4.FieldState
import app.tallatro.event.Password2ChangeEvent
import kotlinx.coroutines.flow.MutableStateFlow

internal class TrimTrailingSpaceJob(
    private val event: Password2ChangeEvent,
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        val pwd2Status = event.textFieldValueStatus

        val pwd2Flow = viewModel.passwordFlows.pwd2Flow as MutableStateFlow<FieldState>
        val raw = pwd2Status.value.text

        if (raw.isEmpty()) {
            pwd2Flow.emit(pwd2Status.copy(valid = false, rules = arrayListOf()))
            return
        }

        if (raw.lastOrNull() == ' ') return

        if (pwd2Status.hasPendingTrim()) {
            pwd2Status.value = TextFieldValue(raw.substring(0, raw.length - 1))
            pwd2Flow.emit(pwd2Status)
            return
        }

        val updated = pwd2Status.copy(value = TextFieldValue(raw.trim()))
        viewModel.checkPasswordMatch(updated)
        pwd2Flow.emit(updated)
    }
}
