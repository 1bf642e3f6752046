package app.cart

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import app.flow4.FieldState
import app.flow4.StepperProps
import app.tallatro.event.OnStepperChange
import app.ui3.PrescriptionForm
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.patient.PatientRx
import com.velrevex.tallatro.ui.activity.PatientRxActivity

/**
 * The Rx edit route's content, as the first commit's `CartTabContent` variant 0 draws it (pending: its other variant is
 * the cart pager, whose screens exist nowhere): the prescription form over the view model's states, its upload button
 * opening the photo picker dialog (`PatientRxActions` 3), the lens type, brand, issue and expiry date and stepper changes
 * going to the view model (`PatientRxNavAction` 2-6), delete asking first (`ContextAction` 1, here [DispatchLambda],
 * which reads the Rx's id) and back showing the list again (`PatientRxActions` 4).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PatientRxEditScreen(
    activity: PatientRxActivity, context: Context, reply: State<*>, rx: State<*>, image: State<*>, lensTypes: State<*>,
    brandShow: State<*>, brands: State<*>, sphereProps: State<*>, sphereRight: State<*>, sphereLeft: State<*>,
    cylProps: State<*>, cylRight: State<*>, cylLeft: State<*>, axisProps: State<*>, axisRight: State<*>, axisLeft: State<*>,
) {
    val onDelete = remember(activity, context) { DispatchLambda(1, activity, context) }
    PrescriptionForm(
        reply.value as ApiReply<*>?,
        (image.value as Bitmap?)?.asImageBitmap(),
        rx.value as PatientRx,
        remember(activity) { PatientRxActions(activity, 3) } as () -> Unit,
        lensTypes.value as List<String>,
        remember(activity) { PatientRxNavAction(activity, 2) } as (String) -> Unit,
        brandShow.value as Boolean,
        brands.value as List<String>,
        remember(activity) { PatientRxNavAction(activity, 3) } as (String) -> Unit,
        remember(activity) { PatientRxNavAction(activity, 4) } as (Boolean) -> Unit,
        remember(activity) { PatientRxNavAction(activity, 5) } as (Boolean) -> Unit,
        sphereProps.value as StepperProps,
        sphereRight.value as FieldState,
        sphereLeft.value as FieldState,
        cylProps.value as StepperProps,
        cylRight.value as FieldState,
        cylLeft.value as FieldState,
        axisProps.value as StepperProps,
        axisRight.value as FieldState,
        axisLeft.value as FieldState,
        remember(activity) { PatientRxNavAction(activity, 6) } as (OnStepperChange) -> Unit,
        { prescription: PatientRx -> onDelete(prescription.id) },
        remember(activity) { PatientRxActions(activity, 4) } as () -> Unit,
    )
}
