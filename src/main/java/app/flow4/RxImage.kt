package app.flow4

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

/** The photo of a prescription, decoded from its image URI. */
@Composable
fun RxImage(modifier: Modifier, bitmap: ImageBitmap) = Image(bitmap, contentDescription = null, modifier = modifier)
