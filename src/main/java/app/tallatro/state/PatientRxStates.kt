/*
 * Holds the mutable flows behind the patient prescription screens: a global loading state, one-off
 * user messages, the current and listed prescriptions, an image bitmap, date-picker state and
 * range, lens types and brands, and sphere, cylinder and axis fields for each eye. Each left and
 * right field starts with the text of its props flow's defaultValue. That value is read once, when
 * the instance is built, so later changes to the props flows do not rewrite the fields.
 */
package app.tallatro.state

import android.graphics.Bitmap
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.W0_2
import androidx.compose.ui.text.input.TextFieldValue
import app.flow4.FieldState
import app.flow4.TallatroDatePickerState
import app.flow4.StepperProps
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.patient.PatientRx
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import util.IllegalStateHelper

/**
 * Defaults are evaluated in parameter order, so each eye field reads whatever props flow was
 * passed before it, including a caller-supplied one. notifyUser has no replay or buffer, so a
 * message emitted while nothing collects is lost, and emit suspends until active collectors take
 * it. copy() hands the new instance the same flow objects, so updates through either copy are seen
 * by both.
 */
data class PatientRxStates(
@JvmField val globalLoadingState: MutableStateFlow<ApiReply<*>> = MutableStateFlow(ApiReply.Complete<Any?>()),
val notifyUser: MutableSharedFlow<String> = MutableSharedFlow(),
val rx: MutableStateFlow<PatientRx> = MutableStateFlow(
    PatientRx()
),
val rxs: MutableStateFlow<ApiReply<List<PatientRx>>> = IllegalStateHelper.loadingStateFlow(),
val rxImageBitmap: MutableStateFlow<Bitmap?> = MutableStateFlow(null),
val datePickerInit: MutableStateFlow<TallatroDatePickerState> = MutableStateFlow(
    TallatroDatePickerState(isVisible = false)
),
val lensTypes: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList()),
@JvmField val onMyRxShow: MutableStateFlow<Boolean?> = MutableStateFlow(null),
val brandShow: MutableStateFlow<Boolean>  = MutableStateFlow(true),
val brands: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList()),

val sphereProps: MutableStateFlow<StepperProps> = MutableStateFlow(
    StepperProps(-15.0, 8.0, 0.25, 1.0, 2, 0.0)
),
val sphereLeft: MutableStateFlow<FieldState> = MutableStateFlow(
    FieldState(
        value = TextFieldValue(text = sphereProps.value.defaultValue.toString())
    )
),
val sphereRight: MutableStateFlow<FieldState> = MutableStateFlow(
    FieldState(
        value = TextFieldValue(text = sphereProps.value.defaultValue.toString())
    )
),
    val cylProps: MutableStateFlow<StepperProps> = MutableStateFlow(
        StepperProps(-2.25, 0.0, 0.25, 0.5, 2, 0.0)
    ),
val cylLeft: MutableStateFlow<FieldState> = MutableStateFlow(
    FieldState(
        value = TextFieldValue(text = cylProps.value.defaultValue.toString())
    )
),
val cylRight: MutableStateFlow<FieldState> = MutableStateFlow(
    FieldState(
        value = TextFieldValue(text = cylProps.value.defaultValue.toString())
    )
),
val axisProps: MutableStateFlow<StepperProps> = MutableStateFlow(
    StepperProps(0.0, 180.0, 1.0, 10.0, 2, 0.0)
),
val axisLeft: MutableStateFlow<FieldState> = MutableStateFlow(
    FieldState(
        value = TextFieldValue(text = axisProps.value.defaultValue.toString())
    )
),
val axisRight: MutableStateFlow<FieldState> = MutableStateFlow(
    FieldState(
        value = TextFieldValue(text = axisProps.value.defaultValue.toString())
    )
),

val datePickerRange: MutableStateFlow<SelectableDates> = MutableStateFlow(
    W0_2.d
)
) {
    // Read-only view of notifyUser; not part of the data class identity
    val notifyUserState: SharedFlow<String> = notifyUser.asSharedFlow()
}
