package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * ReadersInfo (ReturnsScreens.kt) in the compiled form Java restart blocks call it by, under the name of the file it
 * came from: [imageDescription] after the composer.
 */
fun ReadersInfo(text: String, modifier: Modifier, onClick: () -> Unit, composer: Composer, imageDescription: Int, changed: Int) =
    ReadersInfo(text, modifier, imageDescription, onClick)
