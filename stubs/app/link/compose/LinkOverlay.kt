// Stands in for the Link screens' overlay holder (app.link.compose.StateHolder) and the content it shows
// (app.link.compose.ContentBuilder), as runWithState uses them: the holder's state is the content shown, null when none.
package app.link.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred

class StateHolder {
    val state: MutableState<ContentBuilder?> = mutableStateOf(null)
}

/** Content put into a [StateHolder]; [result] completes when the content is done with. */
class ContentBuilder {
    val result = CompletableDeferred<Any?>()
}
