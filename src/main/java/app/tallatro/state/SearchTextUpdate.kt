/*
 * Handles an answer edit and writes the resulting field state to queryFlow, with the case chosen
 * by the current text.
 */
package app.tallatro.state

import androidx.compose.ui.text.input.TextFieldValue
import app.flow4.FieldState
import app.tallatro.event.OnAnswerChange
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun MainViewModel2.SearchTextUpdate(it: OnAnswerChange) =
    it.textFieldValueStatus.run {
        val flow = passwordFlows.queryFlow as MutableStateFlow<FieldState>
        when {
            // Empty text is emitted as it is, without validation.
            value.annotatedString.text.isEmpty() ->
                flow.emit(this)
            // A text ending in a delimiter loses its last character, so five characters become
            // four. The existing state is changed in place and emitted without validation, and the
            // rebuilt TextFieldValue drops the old selection.
            endsWithDelimiter() -> {
                value.annotatedString.text.run {
                    value = TextFieldValue(dropLast(1))
                }
                flow.emit(this)
            }
            else -> {
                // Any other text goes into a fresh copy, which validateSecQuestion checks against
                // the three stored questions with index 1 before it is emitted.
                copy(value = TextFieldValue(value.annotatedString.text)).also {
                    validateSecQuestion(
                        it,
                        passwordFlows.secQuestion1Flow.value.value.text,
                        userFlows.secQuestion3Flow.value.value.text,
                        passwordFlows.secQuestion2Flow.value.value.text,
                        1)
                    flow.emit(it)
                }
            }
        }
    }
