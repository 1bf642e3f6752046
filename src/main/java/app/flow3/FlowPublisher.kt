package app.flow3

import app.util3.TextHelpers
import kotlinx.coroutines.flow.MutableStateFlow

/** Makes the state flows that hold nothing (null) until a value is published ([TextHelpers.newStateFlow]). */
object FlowPublisher {
    fun <T> create(): MutableStateFlow<T> = TextHelpers.newStateFlow()
}
