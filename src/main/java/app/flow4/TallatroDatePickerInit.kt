package app.flow4

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.util.Date

/**
 * Date picker state with Picker mode, the default year range and every date selectable. Only the
 * selected date fields and displayMode can be changed.
 */
@OptIn(ExperimentalMaterial3Api::class)
data class TallatroDatePickerInit(
    val show : Boolean,
    var selectedDate : Date? = null,
    override var selectedDateMillis : Long? = null,
    val dateType : Any? = null
) : DatePickerState {

    override var displayMode : DisplayMode = DisplayMode.Picker
    override var displayedMonthMillis : Long = -1L
    override val yearRange : IntRange = DatePickerDefaults.YearRange
    override var selectableDates : SelectableDates = DatePickerDefaults.AllDates

    /** The picker state as the view model's callers make it, showDialog for show. */
    constructor(showDialog: Boolean, dateType: Any? = null) : this(show = showDialog, dateType = dateType)
    constructor(isVisible: Boolean) : this(show = isVisible)
}

/** The picker's state under the names the view model and the dialog use. */
typealias TallatroDatePickerState = TallatroDatePickerInit
typealias DatePickerInit = TallatroDatePickerInit
