package visiontest

import actions.ResultAction
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.eyecare.screens.VisionScreeningScreens

/**
 * The vision test's results screen in the compiled form its route calls: [resultColor] is the check colour's packed value;
 * the screen is [VisionScreeningScreens.ResultsScreen].
 */
fun VisionResultsScreen(
    resultName: String, resultColor: Long, message: String, onPrimary: () -> Any?, buttonText: Int, onSecondary: () -> Unit,
    copyright: String, showPrimary: Boolean, onTertiary: () -> Unit, composer: Composer, changed: Int,
) = VisionScreeningScreens.ResultsScreen(
    resultName, Color(resultColor.toULong()), message, ResultAction { onPrimary() }, buttonText, onSecondary, copyright, showPrimary, onTertiary,
)
