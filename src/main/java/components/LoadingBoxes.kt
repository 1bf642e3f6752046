package components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The box shown while a card's content loads. */
object LoadingBoxes {
    /** Fills [modifier] and shows a progress indicator in [contentColor] (colour bits) at its centre. */
    @JvmStatic
    fun loadingBox(modifier: Modifier, contentColor: Long, composer: Composer, changed: Int, defaults: Int) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = Color(contentColor.toULong()))
        }
    }
}
