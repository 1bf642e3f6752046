package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.auth2.withText
import app.checkout3.ContentLambda2
import app.event.BaseEvent
import app.flow4.FieldState
import app.flow4.StepperDirection
import app.flow4.StepperProps
import app.flow4.StepperValue
import app.flow4.nextStepValue
import app.flow4.validateNumericInput
import app.tallatro.event.OnStepperChange
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.patient.PatientRx

/**
 * The prescription form's upload button content (`PrescriptionForm`'s outlined button, which opens the photo picker
 * dialog): a camera icon and its label. The picked image itself is drawn under the button by the form.
 */
@Composable
fun UploadImageButtonContent(uiImage: ImageBitmap?) {
    Row {
        Icon(painterResource(R.drawable.ic_camera_circle), contentDescription = null)
        Text("Upload image")
    }
}

/**
 * One measurement of the form (sphere, cylinder or axis) under its [name]: for each eye a stepper (minus, value, plus)
 * whose change goes to [onChange] as the first commit's `OnStepperChange`, typed by the eye's event ([rightEvent] or
 * [leftEvent]). Each button is labelled by the measurement, the eye and its sign (e.g. "Sphere right plus").
 */
@Composable
fun RxStepperRow(
    name: String, props: StepperProps, rightValue: FieldState, leftValue: FieldState, rightEvent: BaseEvent,
    leftEvent: BaseEvent, onChange: (OnStepperChange) -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        Text(name)
        RxEyeStepper("$name right", "Right", props, rightValue) { onChange(OnStepperChange(it, rightEvent)) }
        RxEyeStepper("$name left", "Left", props, leftValue) { onChange(OnStepperChange(it, leftEvent)) }
    }
}

/**
 * One eye's stepper. A step is the first commit's stepper step (`PageUpdateCollector`): the next value by the props'
 * increment, held within their min and max (`nextStepValue`), then checked and written to their scale
 * (`validateNumericInput`), sent as a `StepperValue` with its direction.
 */
@Composable
private fun RxEyeStepper(label: String, eye: String, props: StepperProps, value: FieldState, onChange: (StepperValue) -> Unit) {
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    val step = { up: Boolean ->
        val next = validateNumericInput(scope, haptic, props, value, withText(null, nextStepValue(up, false, props, value.fieldValue.text)))
        onChange(StepperValue(next, if (up) StepperDirection.UP else StepperDirection.DOWN))
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(eye)
        IconButton(onClick = { step(false) }) {
            Icon(painterResource(R.drawable.v2_circle_minus), contentDescription = "$label minus")
        }
        Text(value.fieldValue.text)
        IconButton(onClick = { step(true) }) {
            Icon(painterResource(R.drawable.v2_circle_plus), contentDescription = "$label plus")
        }
    }
}

/**
 * A saved prescription's card in the list: the first commit's card content, `ContentLambda2` 3 (the Rx's image, its
 * issue date and the arrow that opens it), which takes the same Rx, context and edit callback.
 */
@Composable
fun ColumnScope.PrescriptionSummary(rx: PatientRx, context: Context, onEditPrescription: (PatientRx) -> Unit) =
    ContentLambda2(rx, context, onEditPrescription, 3).invoke(this, currentComposer, 0)

/**
 * The Rx edit route's form ([PrescriptionForm]) in the compiled form the first commit's `CartTabContent` (variant 0) calls it:
 * its delete callback takes the Rx's id (`ContextAction` 1), as the written `PatientRxEditScreen` hands it.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object PrescriptionScreens {
    fun PatientRxScreen(
        reply: ApiReply<*>?, uiImage: ImageBitmap?, rx: PatientRx?, onUploadImage: () -> Any?, lensTypes: List<*>?,
        onLensTypeSelected: (Any?) -> Any?, isEditable: Boolean, brands: List<*>?, onBrandSelected: (Any?) -> Any?,
        onIssuedDatePicker: (Any?) -> Any?, onExpirationDatePicker: (Any?) -> Any?, sphereProps: StepperProps?, sphereRightValue: FieldState?,
        sphereLeftValue: FieldState?, cylProps: StepperProps?, cylRightValue: FieldState?, cylLeftValue: FieldState?, axisProps: StepperProps?,
        axisRightValue: FieldState?, axisLeftValue: FieldState?, onTallatroStepperChange: (Any?) -> Any?, onDelete: (Any?) -> Any?,
        onBack: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int,
    ) = PrescriptionForm(
        reply, uiImage, rx as PatientRx, onUploadImage as () -> Unit, lensTypes as List<String>, onLensTypeSelected as (String) -> Unit,
        isEditable, brands as List<String>, onBrandSelected as (String) -> Unit, onIssuedDatePicker as (Boolean) -> Unit,
        onExpirationDatePicker as (Boolean) -> Unit, sphereProps as StepperProps, sphereRightValue as FieldState, sphereLeftValue as FieldState,
        cylProps as StepperProps, cylRightValue as FieldState, cylLeftValue as FieldState, axisProps as StepperProps, axisRightValue as FieldState,
        axisLeftValue as FieldState, onTallatroStepperChange as (OnStepperChange) -> Unit, { prescription: PatientRx -> onDelete(prescription.id) },
        onBack as () -> Unit,
    )
}
