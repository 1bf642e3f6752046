package app.components

import androidx.compose.runtime.Composable
import app.ui3.VisionScreens

/**
 * The dashboard's P7 setup call: the first commit's banner, VisionScreens.SetupBanner (the banner line with its underlined
 * "setup here" link; only a click on the link runs [onClick]).
 */
@Composable
fun P7SetupButton(onClick: () -> Unit) = VisionScreens.SetupBanner(onClick)
