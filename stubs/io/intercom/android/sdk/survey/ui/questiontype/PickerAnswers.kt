// Stand-in for the Intercom SDK's date and time question pickers' answer callbacks (minified questiontype.f and .l,
// the (onAnswer, shown, answer) lambdas of DatePickerQuestion): the answer is handed on and the picker is closed.
package io.intercom.android.sdk.survey.ui.questiontype

import androidx.compose.runtime.MutableState
import io.intercom.android.sdk.survey.ui.models.Answer

fun f(onAnswer: (Any?) -> Unit, shown: MutableState<Any?>, answer: Answer): Any? {
    onAnswer(answer)
    shown.value = false
    return Unit
}

fun l(onAnswer: (Any?) -> Unit, shown: MutableState<Any?>, answer: Answer): Any? {
    onAnswer(answer)
    shown.value = false
    return Unit
}
