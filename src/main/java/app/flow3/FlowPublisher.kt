package app.flow3

import app.util3.TextHelpers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx's MutableStateFlow as compiled Java callers hold it ([app.flow3.MutableStateFlow] is one); [create] makes the
 * state flows that hold nothing (null) until a value is published ([TextHelpers.newStateFlow]).
 */
interface FlowPublisher<T> : MutableStateFlow<T> {
    companion object {
        fun <T> create(): MutableStateFlow<T> = TextHelpers.newStateFlow()
    }
}
