package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.patient.VisionScreenData

/**
 * One stored vision screening: its date, its result range in [rangeColor], the message for it and
 * the eye care provider's name. The retake button (shown until [retakeShown]) runs [onRetake]; when
 * [showDialog] the close button runs [onClose].
 */
@Composable
fun HistoryScreen(
    data: VisionScreenData,
    rangeColor: Color,
    resultRange: String,
    messageRes: Int,
    businessName: String,
    retakeShown: Boolean,
    showDialog: Boolean,
    onRetake: () -> Unit,
    onClose: () -> Any?,
) {
    Column {
        Text(stringResource(R.string.vision_screening_history_camel))
        Text(data.createdDate)
        Text(resultRange, color = rangeColor)
        Text(stringResource(messageRes))
        Text(businessName)
        if (!retakeShown) {
            Button(onClick = onRetake) { Text(stringResource(R.string.try_again)) }
        }
        if (showDialog) {
            Button(onClick = { onClose() }) { Text(stringResource(R.string.close_caps)) }
        }
    }
}
