/*
 * Puts the selected security question into secQuestion1Flow as a new FieldState, after
 * validateQuestionSelected has run on it. The cast requires that flow to be a MutableStateFlow.
 */
package app.tallatro.state

import androidx.compose.ui.text.input.TextFieldValue
import app.flow4.FieldState
import app.tallatro.event.QuestionSelectedEvent
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun MainViewModel2.PaymentMethodUpdate(it: QuestionSelectedEvent) {
    (passwordFlows.secQuestion1Flow as
            MutableStateFlow<FieldState>).emit(FieldState(TextFieldValue(it.question)).let {
        validateQuestionSelected(
            securityQuestionFieldState = it,
        )
        it
    })
}
