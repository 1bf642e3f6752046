package app.visiontest

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.visionstate.CameraTestState
import com.velrevex.tallatro.R
import preview.SurfaceViewContainer

/**
 * The camera vision test: the camera preview beside the current instruction. Its button runs [onCancel], which asks to
 * confirm cancelling the test (the first commit's CancelDialogAction).
 */
@Composable
fun DepthPerceptionSideBySide(state: CameraTestState, cameraPreview: SurfaceViewContainer?, onCancel: () -> Unit) {
    val instruction = state.instruction.collectAsState().value
    Row {
        Column {
            if (cameraPreview != null) Text(cameraPreview.javaClass.simpleName)
        }
        Column {
            instruction?.let { Text(it.toString()) }
            Button(onClick = onCancel) { Text(stringResource(R.string.cancel_caps)) }
        }
    }
}
