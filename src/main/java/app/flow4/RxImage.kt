package app.flow4

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap

/** The photo of a prescription, read from its image URI into [bitmap]. */
@Composable
fun RxImage(modifier: Modifier, bitmap: Bitmap) = Image(bitmap.asImageBitmap(), contentDescription = null, modifier = modifier)
