package datepicker

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState

/** The date picker dialog's content: the picker over the dialog's state. */
class DatePickerContent(private val kind: Int, private val state: DatePickerState) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = DatePicker(state)
}
