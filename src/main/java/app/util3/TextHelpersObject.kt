package app.util3

import kotlinx.coroutines.flow.MutableStateFlow

/** State flow helpers that the view-model state holders take their starting flows from. */
object TextHelpers {
    /** A new flow that holds no value yet (null) until something is emitted into it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> newStateFlow(): MutableStateFlow<T> = MutableStateFlow<T?>(null) as MutableStateFlow<T>

    /** A new untyped flow that holds no value yet (null). */
    fun emptyStateFlow(): MutableStateFlow<Any?> = MutableStateFlow(null)
}
