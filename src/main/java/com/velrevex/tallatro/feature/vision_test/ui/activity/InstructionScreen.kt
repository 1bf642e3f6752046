package com.velrevex.tallatro.feature.vision_test.ui.activity

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import analytics.ActionType
import analytics.AnalyticsEventType
import analytics.AppEvent
import analytics.ScreenType
import analytics.UiActionEvent
import app.eyecare.screens.VisionScreeningScreens
import app.tallatro.nav.AppEndpoint
import app.vision.InstructionViewModel
import com.velrevex.tallatro.R
import display.setScreenBrightness

/**
 * The vision test instructions: overview, permissions, audio, brightness, phone placement and
 * surroundings, in the order the instructions graph registers them; Begin on the last step opens
 * the test. The brightness flag is raised on the way to the brightness step and lowered past it.
 */
@Composable
fun InstructionScreen(vm: InstructionViewModel) {
    val activity = LocalContext.current as VisionTestInstructionsActivity
    val navController = rememberNavController()
    activity.registerNavHostController(navController)
    val cameraGranted by vm.states.cameraPermissionGranted.collectAsState()
    val microphoneGranted by vm.states.soundPermissionGranted.collectAsState()
    val permissionsGranted by vm.states.permissionsGranted.collectAsState()
    val bright by vm.states.screenBrightnessState.collectAsState()

    fun track(screen: ScreenType, action: ActionType) = activity.analytics.track(UiActionEvent(screen, action))
    fun back(brightness: Boolean) {
        vm.states.screenBrightnessState.value = brightness
        navController.popBackStack()
    }

    NavHost(navController, startDestination = AppEndpoint.VisionTestInstructionsOverview.route) {
        composable(AppEndpoint.VisionTestInstructionsOverview.route) {
            BackHandler {
                track(ScreenType.VISION_SCREEN_OVERVIEW, ActionType.CANCEL)
                activity.moNavi.handleBackPressed(activity)
            }
            // Camera and microphone are asked for together; the step follows without waiting for the answer.
            VisionScreeningScreens.PermissionsScreen(goToPermissions = {
                activity.requestPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))
                navController.navigate(AppEndpoint.VisionTestPermissions.route)
                track(ScreenType.VISION_SCREEN_OVERVIEW, ActionType.NEXT)
            })
        }
        composable(AppEndpoint.VisionTestPermissions.route) {
            // The grants are read again each time the step comes back to the front (e.g. from settings).
            DisposableEffect(activity) {
                val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) activity.updatePermissionState() }
                activity.lifecycle.addObserver(observer)
                onDispose { activity.lifecycle.removeObserver(observer) }
            }
            VisionScreeningScreens.OverviewScreen(
                goToOverview = { navController.popBackStack() },
                goToYourAudio = {
                    track(ScreenType.VISION_SCREEN_PERMS, ActionType.NEXT)
                    navController.navigate(AppEndpoint.VisionTestInstructionsAudio.route)
                },
                hasCameraPermission = cameraGranted,
                hasMicrophonePermission = microphoneGranted,
                cameraPermissionClick = {
                    track(ScreenType.VISION_SCREEN_PERMS, ActionType.CAMERA_CHECKBOX)
                    activity.showAlertDialog(
                        activity.getString(R.string.camera_access_dialog), activity.getString(R.string.cancel_caps),
                        {
                            activity.analytics.track(AppEvent(AnalyticsEventType.SETTINGS_CAMERA_PERM))
                            activity.openAppSettings()
                        },
                        { track(ScreenType.CAMERA_PERM_CANCEL_DIALOG, ActionType.CANCEL) },
                        { track(ScreenType.CAMERA_PERM_CANCEL_DIALOG, ActionType.CANCEL) },
                    )
                },
                microphonePermissionClick = {
                    track(ScreenType.VISION_SCREEN_PERMS, ActionType.MIC_CHECKBOX)
                    activity.showAlertDialog(
                        activity.getString(R.string.mic_access_dialog), activity.getString(R.string.cancel_caps),
                        {
                            activity.analytics.track(AppEvent(AnalyticsEventType.SETTINGS_MICROPHONE_PERM))
                            activity.openAppSettings()
                        },
                        { track(ScreenType.MIC_PERM_CANCEL_DIALOG, ActionType.CANCEL) },
                        { track(ScreenType.CAMERA_PERM_CANCEL_DIALOG, ActionType.CANCEL) },
                    )
                },
                nextEnabled = permissionsGranted,
            )
            activity.window.setScreenBrightness(bright)
        }
        composable(AppEndpoint.VisionTestInstructionsAudio.route) {
            VisionScreeningScreens.YourAudioScreen(
                goToPermissions = { navController.popBackStack() },
                goToBrightness = {
                    vm.states.screenBrightnessState.value = true
                    navController.navigate(AppEndpoint.VisionTestInstructionsBrightness.route)
                },
                playUtteranceTest = {
                    // The activity's player starts once prepared and resets itself when the clip ends.
                    val clip = activity.resources.openRawResourceFd(R.raw.utterance_starting_test_en)
                    activity.assetFd = clip
                    activity.mediaPlayer.reset()
                    activity.mediaPlayer.setDataSource(clip.fileDescriptor, clip.startOffset, clip.declaredLength)
                    activity.mediaPlayer.prepareAsync()
                },
            )
        }
        composable(AppEndpoint.VisionTestInstructionsBrightness.route) {
            VisionScreeningScreens.YourBrightnessScreen(
                goToYourAudio = { back(false) },
                goToPhonePlacement = {
                    vm.states.screenBrightnessState.value = false
                    navController.navigate(AppEndpoint.VisionTestInstructionsPlacement.route)
                },
            )
            activity.window.setScreenBrightness(bright)
        }
        composable(AppEndpoint.VisionTestInstructionsPlacement.route) {
            VisionScreeningScreens.YourPhonePlacementScreen(
                goToBrightness = { back(true) },
                goToSurroundings = { navController.navigate(AppEndpoint.VisionTestInstructionsSurroundings.route) },
            )
            activity.window.setScreenBrightness(bright)
        }
        composable(AppEndpoint.VisionTestInstructionsSurroundings.route) {
            VisionScreeningScreens.IntroScreen(
                goToPhonePlacement = { back(true) },
                goToVisionTest = {
                    // Navigation runs before tracking, so a failed start records no begin event.
                    activity.moNavi.navigateTo(activity, AppEndpoint.VisionTestActivity)
                    track(ScreenType.VISION_SCREEN_INSTR_SURROUNDINGS, ActionType.BEGIN)
                },
            )
        }
    }
}
