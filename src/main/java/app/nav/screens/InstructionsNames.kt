package app.nav.screens

import androidx.compose.runtime.Composer
import app.eyecare.screens.VisionScreeningScreens
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity

/** The instruction steps' click handler ([VisionInstructionsAction], by kind) under the name the instructions content uses. */
typealias InstructionsActionLambda = VisionInstructionsAction

/** The permissions step ([VisionScreeningScreens.OverviewScreen]) in the compiled form the instructions content calls it. */
@Suppress("UNUSED_PARAMETER")
fun VisionScreeningScreens.InstructionsScreen(
    onBack: () -> Unit, onNext: () -> Unit, hasCameraPermission: Boolean, hasMicrophonePermission: Boolean,
    onCameraClick: () -> Unit, onMicrophoneClick: () -> Unit, nextEnabled: Boolean, composer: Composer, changed: Int,
) = OverviewScreen(onBack, onNext, hasCameraPermission, hasMicrophonePermission, onCameraClick, onMicrophoneClick, nextEnabled)

/** Reads the camera and microphone grants again, so the permissions step shows them as they are now. */
fun VisionTestInstructionsActivity.refreshWindowState() = updatePermissionState()
