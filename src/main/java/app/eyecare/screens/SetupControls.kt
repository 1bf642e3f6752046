package app.eyecare.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The setup pages' dots ([VisionScreeningScreens.DotsCard]) with dot [index] highlighted. */
@Composable
fun StepIndicator(index: Int, selectedColor: Color, unselectedColor: Color) =
    VisionScreeningScreens.DotsCard(index, selectedColor, unselectedColor)

/** The setup pages' left-hand button ([VisionScreeningScreens.BackButton]) running [onAction]. */
@Composable
fun SkipButton(onAction: () -> Unit, enabled: Boolean) = VisionScreeningScreens.BackButton(onAction, enabled)
