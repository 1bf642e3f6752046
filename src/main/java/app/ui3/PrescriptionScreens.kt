/*
 * Composable screens for prescriptions: a form for one prescription, a list of all prescriptions,
 * and a save button the caller places separately. Callers own the data, field values and
 * callbacks; apart from two dropdown flags, these functions keep no state of their own. Both
 * screens show a loading bar while their reply is ApiReply.Loading, followed by a vertically
 * scrolling column. The form sends every sphere, cylinder and axis edit through one callback, and
 * each stepper row is given the event objects for its right and left eye.
 */
package app.ui3

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.flow4.BitmapImage
import app.flow4.FieldState
import app.flow4.LoadingBar
import app.flow4.StepperProps
import app.flow4.appTheme
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.patient.PatientRx
import app.tallatro.event.LoadingBarStyle
import app.tallatro.event.AxisLeftChangeEvent
import app.tallatro.event.AxisRightChangeEvent
import app.tallatro.event.CylLeftChangeEvent
import app.tallatro.event.CylRightChangeEvent
import app.tallatro.event.OnStepperChange
import app.tallatro.event.SphereLeftChangeEvent
import app.tallatro.event.SphereRightChangeEvent

/**
 * All data comes in through parameters and every user action goes out through a callback. reply
 * only controls the loading bar. An empty rx.id marks an unsaved prescription, which changes the
 * title and hides the delete button.
 */
@Composable
fun PrescriptionForm(
    reply: ApiReply<*>?,
    uiImage: ImageBitmap?,
    rx: PatientRx,
    onUploadImage: () -> Unit,
    lensTypes: List<String>,
    onLensTypeSelected: (String) -> Unit,
    isEditable: Boolean,
    brands: List<String>,
    onBrandSelected: (String) -> Unit,
    onIssuedDatePicker: (Boolean) -> Unit,
    onExpirationDatePicker: (Boolean) -> Unit,
    sphereProps: StepperProps,
    sphereRightValue: FieldState,
    sphereLeftValue: FieldState,
    cylProps: StepperProps,
    cylRightValue: FieldState,
    cylLeftValue: FieldState,
    axisProps: StepperProps,
    axisRightValue: FieldState,
    axisLeftValue: FieldState,
    onTallatroStepperChange: (OnStepperChange) -> Unit,
    onDelete: (PatientRx) -> Unit,
    onBack: () -> Unit,
) {
    // While this form is composed, the system back gesture calls onBack instead of the default
    // back handling.
    BackHandler(onBack = onBack)
    // Expanded state of the lens type and brand dropdowns.
    val lensTypeExpanded = remember { mutableStateOf(false) }
    val brandExpanded = remember { mutableStateOf(false) }
    // The loading bar gets its own Row, separate from the scrolling Row below, so it does not
    // scroll with the form.
    Row {
        // The flag is false for a null reply or any reply that is not Loading.
        LoadingBar(reply is ApiReply.Loading, Modifier.fillMaxWidth(), LoadingBarStyle())
    }
    // rememberScrollState keeps the scroll position across recompositions, so updating a field
    // does not jump the form back to the top.
    Row(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        Column(
            Modifier.fillMaxWidth().fillMaxHeight().padding(horizontal = 20.dp, vertical = 20.dp),
        ) {
            // A new prescription has no id yet.
            Text(
                text = if (rx.id.isEmpty()) stringResource(R.string.prx_add_a_prescription) else rx.issueDate,
                style = appTheme().material.typography.headlineMedium,
                color = appTheme().palette.colorScheme.onBackground,
            )
            Spacer(Modifier.padding(vertical = 14.dp))

            // ButtonColors takes its colours by position: container, content, disabled container,
            // disabled content. The outline uses the default outlined-button width, tinted with
            // the primary colour.
            OutlinedButton(
                onClick = { onUploadImage() },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonColors(
                    appTheme().palette.colorScheme.background,
                    appTheme().palette.colorScheme.primary,
                    Color.Gray,
                    Color.Gray,
                ),
                border = BorderStroke(
                    ButtonDefaults.outlinedButtonBorder.width,
                    appTheme().palette.colorScheme.primary,
                ),
                contentPadding = PaddingValues(8.dp),
            ) {
                // The button's content receives the current image, which may be null.
                UploadImageButtonContent(uiImage)
            }
            Spacer(Modifier.padding(vertical = 6.dp))

            // The preview and its spacer are both inside the check, so no gap is left when there
            // is no image.
            if (uiImage != null) {
                // The preview has a fixed height of 240dp and is clipped to the same 10dp corner
                // radius as the upload button.
                BitmapImage(Modifier.height(240.dp).clip(RoundedCornerShape(10.dp)), uiImage, currentComposer, 0)
                Spacer(Modifier.padding(vertical = 6.dp))
            }

            Card(
                modifier = Modifier.fillMaxWidth(),
                elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
            ) {
                // Arguments are passed by position, so their order must match
                // PrescriptionCardContent's parameter list. It receives both dropdown flags, so it
                // can open and close the lens type and brand lists, which are remembered here.
                PrescriptionCardContent(
                    isEditable,
                    rx,
                    onLensTypeSelected,
                    lensTypeExpanded,
                    lensTypes,
                    brandExpanded,
                    brands,
                    onBrandSelected,
                    onIssuedDatePicker,
                    onExpirationDatePicker,
                )
            }
            Spacer(Modifier.padding(vertical = 6.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
            ) {
                // Each stepper card passes a label, its props, the right and left FieldState, and
                // the right and left event instances. All three cards share
                // onTallatroStepperChange, so the event object passed is what separates a sphere
                // edit from a cylinder or axis edit, and right from left.
                RxStepperRow("Sphere", sphereProps, sphereRightValue, sphereLeftValue, SphereRightChangeEvent.instance, SphereLeftChangeEvent.instance, onTallatroStepperChange)
            }
            Spacer(Modifier.padding(vertical = 6.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
            ) {
                // Same layout as the sphere card, with the cylinder values and cylinder event
                // instances.
                RxStepperRow("Cylinder", cylProps, cylRightValue, cylLeftValue, CylRightChangeEvent.instance, CylLeftChangeEvent.instance, onTallatroStepperChange)
            }
            Spacer(Modifier.padding(vertical = 6.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
            ) {
                // Same layout again, with the axis values and axis event instances.
                RxStepperRow("Axis", axisProps, axisRightValue, axisLeftValue, AxisRightChangeEvent.instance, AxisLeftChangeEvent.instance, onTallatroStepperChange)
            }
            Spacer(Modifier.height(8.dp))

            // Only saved prescriptions can be deleted.
            if (rx.id.isNotEmpty()) {
                // The fixed 80dp row with vertical centring leaves room around the button, and the
                // bottom padding keeps it clear of the final spacer.
                Row(
                    Modifier.height(80.dp).padding(bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Tertiary colours make this button look different from the primary add and
                    // save buttons. onDelete receives the whole rx, not just its id.
                    Button(
                        onClick = { onDelete(rx) },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonColors(
                            appTheme().palette.colorScheme.tertiary,
                            appTheme().palette.colorScheme.onTertiary,
                            ButtonDefaults.buttonColors().disabledContainerColor,
                            ButtonDefaults.buttonColors().disabledContentColor,
                        ),
                        contentPadding = PaddingValues(8.dp),
                    ) {
                        Text("Delete")
                    }
                }
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * reply only controls the loading bar, while rxs supplies the cards. The two can be different
 * replies, so the bar and the list may reflect different requests.
 */
@Composable
fun PrescriptionList(
    reply: ApiReply<*>?,
    rxs: ApiReply<List<PatientRx>>,
    onAddPrescription: () -> Unit,
    onEditPrescription: (PatientRx) -> Unit,
) {
    // The context is read once per composition and handed to every summary, so the summaries do
    // not each look it up.
    val context: Context = LocalContext.current
    Row {
        LoadingBar(reply is ApiReply.Loading, Modifier.fillMaxWidth(), LoadingBarStyle())
    }
    Row(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        Column(
            Modifier.fillMaxWidth().fillMaxHeight().padding(horizontal = 20.dp, vertical = 20.dp),
        ) {
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.prx_my_prescriptions),
                    modifier = Modifier.padding(end = 20.dp),
                    style = appTheme().material.typography.headlineMedium,
                    color = appTheme().palette.colorScheme.onBackground,
                )
                Image(
                    painter = painterResource(R.drawable.ic_my_prescriptions),
                    contentDescription = null,
                    modifier = Modifier.size(34.dp),
                )
            }
            Spacer(Modifier.padding(vertical = 14.dp))

            Button(
                onClick = { onAddPrescription() },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonColors(
                    appTheme().palette.colorScheme.primary,
                    appTheme().palette.colorScheme.onPrimary,
                    ButtonDefaults.buttonColors().disabledContainerColor,
                    ButtonDefaults.buttonColors().disabledContentColor,
                ),
                contentPadding = PaddingValues(8.dp),
            ) {
                Text(stringResource(R.string.prx_add_a_prescription))
            }
            Spacer(Modifier.padding(vertical = 14.dp))

            // If toData() returns null, the safe call skips the loop and no cards are drawn; an
            // empty list also draws none. Cards keep the list order, and each is followed by an
            // 8dp spacer, including the last.
            rxs.toData()?.forEach { rx ->
                Card(
                    onClick = { onEditPrescription(rx) },
                    modifier = Modifier.fillMaxWidth(),
                    elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
                ) {
                    // Both the card's onClick and the summary receive onEditPrescription, so
                    // tapping the card and any action inside the summary both lead to editing the
                    // same rx.
                    PrescriptionSummary(rx, context, onEditPrescription)
                }
                Spacer(Modifier.padding(vertical = 8.dp))
            }
        }
    }
}

/**
 * Returning early when isVisible is false emits nothing, so no space is reserved for the button.
 * Callers toggle the flag instead of wrapping the call in a condition.
 */
@Composable
fun SaveButton(isVisible: Boolean, onSave: () -> Unit) {
    if (!isVisible) return
    // Horizontal and bottom padding of 8dp keep the button off the screen edges. The 4dp content
    // padding makes it a little tighter than the 8dp used by the form's buttons.
    Button(
        onClick = { onSave() },
        modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonColors(
            appTheme().palette.colorScheme.primary,
            appTheme().palette.colorScheme.onPrimary,
            ButtonDefaults.buttonColors().disabledContainerColor,
            ButtonDefaults.buttonColors().disabledContentColor,
        ),
        contentPadding = PaddingValues(4.dp),
    ) {
        Text("Save")
    }
}
