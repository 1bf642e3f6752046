package app.state

import androidx.compose.runtime.MutableState

/**
 * Change handler that writes the new value into its state, so the field or checkbox that shows the
 * state recomposes with it. kind tells the handlers of one screen apart.
 */
class StateUpdater<T>(val state: MutableState<T>, val kind: Int) : (T) -> Unit {
    override fun invoke(value: T) {
        state.value = value
    }
}
