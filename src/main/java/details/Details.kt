package details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.runHandler
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2

/** A result's title and the detail lines under it. */
class DetailState(val title: String, val details: List<String>)

/** What a tap on a detail line does. */
fun interface DetailCallbacks {
    fun onDetailClick(index: Int)
}

/**
 * A result: its title, its detail lines (a tap goes to [callbacks]), the body given the same
 * values, and the close button.
 */
@Composable
fun resultContent(state: DetailState, callbacks: DetailCallbacks, modifier: t_2?, onClose: () -> Any?, body: composables.ComposableBody, composer: Composer) =
    Column(modifier.asModifier()) {
        Text(state.title)
        state.details.forEachIndexed { index, line -> TextButton(onClick = { callbacks.onDetailClick(index) }) { Text(line) } }
        body.invoke(state, callbacks, modifier, onClose, composer, 0)
        TextButton(onClick = { runHandler(onClose) }) { Text("Close") }
    }
