package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage

/** A pager page's image (compiled form): [model] loaded into [modifier]'s bounds, the drawable [placeholderId] shown until it loads. */
object ImageContent {
    @JvmStatic
    fun render(placeholderId: Int, modifier: Modifier, model: Any?, contentScale: ContentScale, onLoading: Any?, onSuccess: Any?, onError: Any?,
               composer: Composer, changed: Int, defaults: Int) {
        AsyncImage(model, null, modifier, placeholder = painterResource(placeholderId), contentScale = contentScale)
    }
}
