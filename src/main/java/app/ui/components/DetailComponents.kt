package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * ReadersInfo (ReturnsScreens.kt) in the compiled form Java restart blocks call it by, under the name of the file it
 * came from: [imageDescription] after the composer.
 */
fun ReadersInfo(text: String, modifier: Modifier, onClick: () -> Unit, composer: Composer, imageDescription: Int, changed: Int) =
    ReadersInfo(text, modifier, imageDescription, onClick)

/**
 * HorizontalScrollList (ReturnsScreens.kt, the only composable there taking a modifier and two ints) in the compiled form
 * Java restart blocks call it by, under the file's name and the name LoadingScreens.
 */
fun LoadingScreens(modifier: Modifier?, count: Int, itemSize: Int, composer: Composer, changed: Int) =
    HorizontalScrollList(modifier ?: Modifier, count, itemSize)
