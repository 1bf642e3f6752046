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
