package visiontest

import androidx.compose.runtime.Composer
import app.eyecare.screens.VisionScreeningScreens

// The vision test's instruction screens in the compiled form their routes call (composer and changed flags last);
// each is the [VisionScreeningScreens] screen of the same name.

fun IntroScreen(goToPhonePlacement: () -> Unit, goToVisionTest: () -> Unit, composer: Composer, changed: Int) =
    VisionScreeningScreens.IntroScreen(goToPhonePlacement, goToVisionTest)

fun YourPhonePlacementScreen(goToBrightness: () -> Unit, goToSurroundings: () -> Unit, composer: Composer, changed: Int) =
    VisionScreeningScreens.YourPhonePlacementScreen(goToBrightness, goToSurroundings)

fun YourBrightnessScreen(goToYourAudio: () -> Unit, goToPhonePlacement: () -> Unit, composer: Composer, changed: Int) =
    VisionScreeningScreens.YourBrightnessScreen(goToYourAudio, goToPhonePlacement)

fun YourAudioScreen(
    goToPermissions: () -> Unit, goToBrightness: () -> Unit, playUtteranceTest: () -> Unit, composer: Composer, changed: Int,
) = VisionScreeningScreens.YourAudioScreen(goToPermissions, goToBrightness, playUtteranceTest)
