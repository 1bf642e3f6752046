/*
 * Runs one of several actions on a single state holder chosen by kind: flipping a Boolean, calling
 * a question helper, filtering a list, or setting false or true.
 */
package app.ui.components

import X.c0_2
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt
import io.intercom.android.sdk.survey.ui.questiontype.dropdown.DropDownQuestionKt

class ToggleStateAction(val state: c0_2, val kind: Int) : rd.a_2<Any?>, lambdas.ClickAction {
    /** The state as Java callers hold it (mutableStateOf's state is a c0_2). */
    constructor(state: composeruntime.MutableState<*>, kind: Int) : this(state as c0_2, kind)

    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0 to 4 need a Boolean value, else the cast throws; true becomes false and
            // false becomes true.
            0, 1, 2, 3, 4 -> {
                state.value = !(state.value as Boolean)
                return cd.A_2.a
            }
            // Kinds 5 to 8 return whatever the named helpers return for the state.
            5 -> return DatePickerQuestionKt.a(state)
            6 -> return DatePickerQuestionKt.b(state)
            7 -> return DropDownQuestionKt.f(state)
            8 -> return DropDownQuestionKt.a(state)
            9 -> {
                // Keeps only the entries tagged "composable"
                val entries = state.value as List<*>
                val result = ArrayList<Any?>()
                for (entry in entries) {
                    if ((entry as j3.i_2).b.a == "composable") {
                        result.add(entry)
                    }
                }
                return result
            }
            // The false set is not one range: 16, 17, 18, 25, 26, 27, negatives and 29 or above
            // fall to the else branch and set true, while 19 sets false.
            10, 11, 12, 13, 14, 15, 19, 20, 21, 22, 23, 24, 28 -> {
                state.value = false
                return cd.A_2.a
            }
            else -> {
                state.value = true
                return cd.A_2.a
            }
        }
    }
}
