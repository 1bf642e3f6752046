package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.checkout3.ContentLambda2
import app.flow4.FieldState
import app.flow4.StepperProps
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

/** One measurement of the form (sphere, cylinder or axis): the right and left eye's values as their fields hold them. */
@Composable
fun RxStepperRow(props: StepperProps, rightValue: FieldState, leftValue: FieldState, onChange: (Int) -> Unit) {
    Row(Modifier.padding(16.dp)) {
        Text(rightValue.fieldValue.text)
        Spacer(Modifier.padding(horizontal = 8.dp))
        Text(leftValue.fieldValue.text)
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
        axisLeftValue as FieldState, onTallatroStepperChange as (Int) -> Unit, { prescription: PatientRx -> onDelete(prescription.id) },
        onBack as () -> Unit,
    )
}
