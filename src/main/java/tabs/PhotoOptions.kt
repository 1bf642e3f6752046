package tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.TextButton
import androidx.compose.ui.runContent
import app.flow4.cameraOptionLabel
import app.flow4.galleryOptionLabel

/** The photo picker dialog's card: take a picture with the camera, or choose one from the gallery. */
class PhotoOptions(
    private val onTakeAPic: rd.a_2<*>,
    private val onChooseFromGallery: rd.a_2<*>,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        Card {
            Column {
                TextButton(onClick = { onTakeAPic() }) { runContent(cameraOptionLabel, this) }
                TextButton(onClick = { onChooseFromGallery() }) { runContent(galleryOptionLabel, this) }
            }
        }
    }
}
