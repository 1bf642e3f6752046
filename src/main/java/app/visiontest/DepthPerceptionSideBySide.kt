package app.visiontest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.eyecare.screens.VisionScreeningScreens
import app.visionstate.CameraTestState
import preview.SurfaceViewContainer

/**
 * The distance precheck under the name the test's precheck route (ScreenContent 1) calls it by: the first commit's
 * [VisionScreeningScreens.CameraPreviewScreen], the distance to the face and its hint above the camera preview. Its
 * close runs [onCancel], which asks to confirm cancelling the test (the first commit's CancelDialogAction).
 */
@Composable
fun DepthPerceptionSideBySide(state: CameraTestState, cameraPreview: SurfaceViewContainer, onCancel: () -> Unit) =
    VisionScreeningScreens.CameraPreviewScreen(state.precheckStatus.collectAsState().value, cameraPreview, onCancel)
